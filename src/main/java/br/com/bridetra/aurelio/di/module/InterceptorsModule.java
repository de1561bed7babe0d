package br.com.bridetra.aurelio.di.module;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public final class InterceptorsModule {

    /**
     * Each call returns a new interceptor.
     */
    public final HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs headers and full request and response bodies, which can expose sensitive data,
        // so it is on only where the OkHttp tag is loggable at DEBUG (setprop log.tag.OkHttp DEBUG).
        interceptor.setLevel(Log.isLoggable("OkHttp", Log.DEBUG) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

}
