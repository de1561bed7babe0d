package br.com.bridetra.aurelio.ui.feature.settings;

import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;
import br.com.bridetra.aurelio.ui.base.BaseViewModel;

/**
 * The account as stored on this device: who is logged in and whether the licence is active.
 */
public final class SettingsViewModel extends BaseViewModel<SettingsViewModel.SettingsState, Object> {
    private final UserPreferencesInteractor preferences;

    public SettingsViewModel(UserPreferencesInteractor preferences) {
        this.preferences = preferences;
        // Loads the state at once, so the first observer gets it without waiting for a refresh.
        refresh();
    }

    /**
     * Reads the stored account again, e.g. after a login or a profile edit in another screen.
     */
    public final void refresh() {
        setState(new SettingsState(preferences.getAuthType(), preferences.getName(),
                preferences.getBirthDate(), preferences.getOccupation()));
    }

    /**
     * An immutable snapshot of the stored account. refresh() builds a new one each time rather
     * than changing this one.
     */
    public static final class SettingsState {
        private final int authType;
        private final String name;
        private final String birthDate;
        private final int occupation;

        public SettingsState(int authType, String name, String birthDate, int occupation) {
            this.authType = authType;
            this.name = name;
            this.birthDate = birthDate;
            this.occupation = occupation;
        }

        public final int getAuthType() {
            return authType;
        }

        public final String getName() {
            return name;
        }

        /**
         * As the server writes it (yyyy-MM-dd), or empty.
         */
        public final String getBirthDate() {
            return birthDate;
        }

        public final int getOccupation() {
            return occupation;
        }
    }
}
