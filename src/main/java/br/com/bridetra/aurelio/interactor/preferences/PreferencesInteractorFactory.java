package br.com.bridetra.aurelio.interactor.preferences;

/**
 * The factory carries the name PreferencesInteractorFactory, but it produces
 * UserPreferencesInteractor instances.
 */
public final class PreferencesInteractorFactory implements dagger.internal.Factory<UserPreferencesInteractor> {
    private final javax.inject.Provider<br.com.bridetra.aurelio.data.billing.PreferencesHelper> preferencesProvider;
    
    public static br.com.bridetra.aurelio.interactor.preferences.PreferencesInteractorFactory create(
    javax.inject.Provider<br.com.bridetra.aurelio.data.billing.PreferencesHelper> preferencesProvider) {
        return new PreferencesInteractorFactory(preferencesProvider);
    }
    
    public PreferencesInteractorFactory(
    javax.inject.Provider<br.com.bridetra.aurelio.data.billing.PreferencesHelper> preferencesProvider) {
        super();
        this.preferencesProvider = preferencesProvider;
    }
    
    @java.lang.Override()
    public br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor get() {
        return createInteractor();
    }
    
    public br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor createInteractor() {
        // Each call creates a new interactor and resolves PreferencesHelper from the provider
        // again.
        return new UserPreferencesInteractor(preferencesProvider.get());
    }
}
