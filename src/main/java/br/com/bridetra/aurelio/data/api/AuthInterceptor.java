package br.com.bridetra.aurelio.data.api;

import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;

import java.io.IOException;

import kotlin.Metadata;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Metadata(bv = {1, 0, 3}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0012\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0016J\b\u0010\t\u001a\u00020\nH\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b"}, d2 = {"Lbr/com/bridetra/aurelio/data/api/AuthInterceptor;", "Lokhttp3/Interceptor;", "preferencesInteractor", "Lbr/com/bridetra/aurelio/interactor/preferences/UserPreferencesInteractor;", "(Lbr/com/bridetra/aurelio/interactor/preferences/UserPreferencesInteractor;)V", "intercept", "Lokhttp3/Response;", "chain", "Lokhttp3/Interceptor$Chain;", "logout", "", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class AuthInterceptor implements Interceptor {
    private final UserPreferencesInteractor preferencesInteractor;

    public AuthInterceptor(UserPreferencesInteractor preferencesInteractor) {
        this.preferencesInteractor = preferencesInteractor;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newRequest = request.newBuilder();
        UserPreferencesInteractor userPreferencesInteractor = preferencesInteractor;
        if (!(userPreferencesInteractor.getToken().length() > 0)) {
            userPreferencesInteractor = null;
        }
        // Only signed-in users (non-empty token) get the bearer header.
        if (userPreferencesInteractor != null) {
            newRequest.header("Authorization", "Bearer " + preferencesInteractor.getToken());
        }
        return chain.proceed(newRequest.build());
    }
}
