package br.com.bridetra.aurelio.di.module;

import android.content.Context;

import br.com.bridetra.aurelio.data.api.AuthInterceptor;
import br.com.bridetra.aurelio.data.api.RestApi;
import br.com.bridetra.aurelio.mini.R;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The HTTP stack: OkHttp with the auth and logging interceptors, Moshi (the entities' generated
 * adapters are found through their @JsonClass), and Retrofit on the base URL setting
 * (string resource base_url) with RxJava 2 calls.
 */
public final class NetworkModule {
    private final Context context;

    /**
     * The context is used only to read the base URL string.
     */
    public NetworkModule(Context context) {
        this.context = context;
    }

    public final OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor, AuthInterceptor authInterceptor) {
        // The token goes in first, so the log shows the request as sent.
        return new OkHttpClient.Builder().addInterceptor(authInterceptor).addInterceptor(loggingInterceptor).build();
    }

    public final Moshi provideMoshi() {
        return new Moshi.Builder().build();
    }

    /**
     * Every Retrofit request and response body goes through this one Moshi instance.
     */
    public final Converter.Factory provideConverterFactory(Moshi moshi) {
        return MoshiConverterFactory.create(moshi);
    }

    public final RestApi provideRestApi(OkHttpClient okHttpClient, Converter.Factory converterFactory) {
        // baseUrl throws IllegalArgumentException when the resource is not an HTTP or HTTPS URL,
        // or when its path does not end in "/".
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(okHttpClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RestApi.class);
    }
}
