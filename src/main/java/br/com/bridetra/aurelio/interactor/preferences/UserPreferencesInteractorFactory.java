/*
 * Builds UserPreferencesInteractor instances for Dagger from a single provider of the preferences
 * helper. The static create method and the constructor are interchangeable ways to obtain the
 * factory. get delegates to createInteractor, so both paths produce an identical kind of object.
 */
package br.com.bridetra.aurelio.interactor.preferences;

/**
 * Dagger factory for UserPreferencesInteractor; every get call builds a new one.
 */
public final class UserPreferencesInteractorFactory implements dagger.internal.Factory<UserPreferencesInteractor> {
    /**
     * The only dependency, held as a provider so the helper is resolved when an interactor is
     * created, not when this factory is built.
     */
    private final javax.inject.Provider<br.com.bridetra.aurelio.data.billing.PreferencesHelper> preferencesProvider;
    
    public static br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractorFactory create(
    javax.inject.Provider<br.com.bridetra.aurelio.data.billing.PreferencesHelper> preferencesProvider) {
        return new UserPreferencesInteractorFactory(preferencesProvider);
    }
    
    public UserPreferencesInteractorFactory(
    javax.inject.Provider<br.com.bridetra.aurelio.data.billing.PreferencesHelper> preferencesProvider) {
        super();
        this.preferencesProvider = preferencesProvider;
    }
    
    @java.lang.Override()
    public br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor get() {
        return createInteractor();
    }
    
    public br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor createInteractor() {
        // Whether successive interactors share one preferences helper depends on the provider,
        // since it is asked again on every call.
        return new UserPreferencesInteractor(preferencesProvider.get());
    }
}
