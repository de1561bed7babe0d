/*
 * Dagger factory for UpdateProfileInteractor, which needs two dependencies, each held as its own
 * provider. The static create method and the constructor take the providers in the same order as
 * the interactor's constructor: repository, then preferences. get delegates to createInteractor,
 * and each call builds a new interactor.
 */
package br.com.bridetra.aurelio.interactor.login;

public final class UpdateProfileInteractorFactory implements dagger.internal.Factory<UpdateProfileInteractor> {
    private final javax.inject.Provider<br.com.bridetra.aurelio.repository.UserRepository> repositoryProvider;
    /**
     * Kept apart from the repository provider so each dependency is resolved on its own, and
     * possibly with its own scoping, when an interactor is created.
     */
    private final javax.inject.Provider<br.com.bridetra.aurelio.data.billing.PreferencesHelper> preferencesProvider;
    
    public static br.com.bridetra.aurelio.interactor.login.UpdateProfileInteractorFactory create(
    javax.inject.Provider<br.com.bridetra.aurelio.repository.UserRepository> repositoryProvider,
    javax.inject.Provider<br.com.bridetra.aurelio.data.billing.PreferencesHelper> preferencesProvider) {
        return new UpdateProfileInteractorFactory(repositoryProvider, preferencesProvider);
    }
    
    public UpdateProfileInteractorFactory(
    javax.inject.Provider<br.com.bridetra.aurelio.repository.UserRepository> repositoryProvider,
    javax.inject.Provider<br.com.bridetra.aurelio.data.billing.PreferencesHelper> preferencesProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }
    
    @java.lang.Override()
    public br.com.bridetra.aurelio.interactor.login.UpdateProfileInteractor get() {
        return createInteractor();
    }
    
    public br.com.bridetra.aurelio.interactor.login.UpdateProfileInteractor createInteractor() {
        // Both providers are queried on every call, in argument order. Swapping them would not
        // compile, because the two parameter types differ.
        return new UpdateProfileInteractor(repositoryProvider.get(), preferencesProvider.get());
    }
}
