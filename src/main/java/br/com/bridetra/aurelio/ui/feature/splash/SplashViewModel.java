package br.com.bridetra.aurelio.ui.feature.splash;

import androidx.lifecycle.ViewModel;

import br.com.bridetra.aurelio.interactor.database.GetDatabaseInfoInteractor;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;

/**
 * Tells the launcher whether the dictionary database is already on the device.
 */
public final class SplashViewModel extends ViewModel {
    private final UserPreferencesInteractor preferences;

    public SplashViewModel(UserPreferencesInteractor preferences, GetDatabaseInfoInteractor getDatabaseInfoInteractor) {
        this.preferences = preferences;
    }

    /**
     * The download keeps the version of the database it put in place; none means no database.
     */
    public boolean hasDatabase() {
        // Zero and negative versions both count as no database.
        return preferences.getDatabaseVersion() > 0;
    }
}
