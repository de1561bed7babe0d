/*
 * Dagger factory that supplies AuthInterceptor instances, each wrapping the
 * UserPreferencesInteractor its provider returns. The static create() and the constructor do the
 * same thing, and get() delegates to newAuthInterceptor(), so both paths build the same kind of
 * interceptor.
 */
package br.com.bridetra.aurelio.data.api;

import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptorFactory implements Factory<AuthInterceptor> {
    private final Provider<UserPreferencesInteractor> preferencesInteractorProvider;

    public AuthInterceptorFactory(Provider<UserPreferencesInteractor> preferencesInteractorProvider) {
        this.preferencesInteractorProvider = preferencesInteractorProvider;
    }

    public static AuthInterceptorFactory create(Provider<UserPreferencesInteractor> preferencesInteractorProvider) {
        return new AuthInterceptorFactory(preferencesInteractorProvider);
    }

    /**
     * The provider is asked again on every call, so each interceptor gets whatever preferences
     * instance the provider hands out at that moment.
     */
    public AuthInterceptor newAuthInterceptor() {
        return new AuthInterceptor(preferencesInteractorProvider.get());
    }

    @Override
    public AuthInterceptor get() {
        return newAuthInterceptor();
    }
}
