/*
 * Dagger factory for GetProfileInteractor, holding one provider for the user repository. Both get
 * and createInteractor build a new interactor on each call. Whether interactors share one
 * repository depends on what the provider returns, since it is asked again each time.
 */
package br.com.bridetra.aurelio.interactor.login;

public final class GetProfileInteractorFactory implements dagger.internal.Factory<GetProfileInteractor> {
    private final javax.inject.Provider<br.com.bridetra.aurelio.repository.UserRepository> repositoryProvider;
    
    public static br.com.bridetra.aurelio.interactor.login.GetProfileInteractorFactory create(
    javax.inject.Provider<br.com.bridetra.aurelio.repository.UserRepository> repositoryProvider) {
        return new GetProfileInteractorFactory(repositoryProvider);
    }
    
    public GetProfileInteractorFactory(
    javax.inject.Provider<br.com.bridetra.aurelio.repository.UserRepository> repositoryProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
    }
    
    @java.lang.Override()
    public br.com.bridetra.aurelio.interactor.login.GetProfileInteractor get() {
        return createInteractor();
    }
    
    public br.com.bridetra.aurelio.interactor.login.GetProfileInteractor createInteractor() {
        // The repository is looked up here, at creation time, not when the factory is built, so
        // any scoping of the repository is decided by the provider.
        return new GetProfileInteractor(repositoryProvider.get());
    }
}
