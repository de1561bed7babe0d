package br.com.bridetra.aurelio.di.module;

import okhttp3.logging.HttpLoggingInterceptor;

public final class InterceptorsModule {

    /**
     * Each call returns a new interceptor.
     */
    public final HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs headers and full request and response bodies, which can expose sensitive data
        // and slows large transfers.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

}
