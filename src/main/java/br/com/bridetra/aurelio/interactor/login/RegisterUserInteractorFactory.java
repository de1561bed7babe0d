/*
 * Dagger factory for RegisterUserInteractor, storing a provider for the user repository. The
 * static create method and the public constructor are equivalent entry points. get delegates to
 * createInteractor, and each of those calls constructs a separate interactor.
 */
package br.com.bridetra.aurelio.interactor.login;

public final class RegisterUserInteractorFactory implements dagger.internal.Factory<RegisterUserInteractor> {
    private final javax.inject.Provider<br.com.bridetra.aurelio.repository.UserRepository> repositoryProvider;
    
    public static br.com.bridetra.aurelio.interactor.login.RegisterUserInteractorFactory create(
    javax.inject.Provider<br.com.bridetra.aurelio.repository.UserRepository> repositoryProvider) {
        return new RegisterUserInteractorFactory(repositoryProvider);
    }
    
    public RegisterUserInteractorFactory(
    javax.inject.Provider<br.com.bridetra.aurelio.repository.UserRepository> repositoryProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
    }
    
    @java.lang.Override()
    public br.com.bridetra.aurelio.interactor.login.RegisterUserInteractor get() {
        return createInteractor();
    }
    
    public br.com.bridetra.aurelio.interactor.login.RegisterUserInteractor createInteractor() {
        // The repository is obtained lazily at this point, so the factory itself can be built
        // before any repository exists.
        return new RegisterUserInteractor(repositoryProvider.get());
    }
}
