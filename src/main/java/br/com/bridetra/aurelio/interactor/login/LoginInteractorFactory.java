/*
 * Dagger factory for LoginInteractor, keeping a provider for the user repository rather than a
 * repository instance. The static create method and the constructor do the same thing. get simply
 * delegates to createInteractor, which always builds a new interactor.
 */
package br.com.bridetra.aurelio.interactor.login;

public final class LoginInteractorFactory implements dagger.internal.Factory<LoginInteractor> {
    private final javax.inject.Provider<br.com.bridetra.aurelio.repository.UserRepository> repositoryProvider;
    
    public static br.com.bridetra.aurelio.interactor.login.LoginInteractorFactory create(
    javax.inject.Provider<br.com.bridetra.aurelio.repository.UserRepository> repositoryProvider) {
        return new LoginInteractorFactory(repositoryProvider);
    }
    
    public LoginInteractorFactory(
    javax.inject.Provider<br.com.bridetra.aurelio.repository.UserRepository> repositoryProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
    }
    
    @java.lang.Override()
    public br.com.bridetra.aurelio.interactor.login.LoginInteractor get() {
        return createInteractor();
    }
    
    public br.com.bridetra.aurelio.interactor.login.LoginInteractor createInteractor() {
        // Each call asks the provider again, so two interactors may or may not share a repository
        // depending on that provider's scoping.
        return new LoginInteractor(repositoryProvider.get());
    }
}
