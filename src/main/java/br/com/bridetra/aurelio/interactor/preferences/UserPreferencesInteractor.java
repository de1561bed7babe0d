/*
 * Wraps PreferencesHelper so that screens read and write the stored session and settings through
 * one object. Most methods forward a single call to the helper, so what is persisted, and when, is
 * decided there. Two methods do more: getAppKey returns a static value of the helper class rather
 * than stored data, and isLicenseActive derives its answer from the stored auth type.
 */
package br.com.bridetra.aurelio.interactor.preferences;

import br.com.bridetra.aurelio.data.billing.PreferencesHelper;
import br.com.bridetra.aurelio.entity.remote.authentication.AuthState;

/**
 * What the screens read and change of the stored session and settings.
 */
public final class UserPreferencesInteractor {
    private final PreferencesHelper preferences;

    public UserPreferencesInteractor(PreferencesHelper preferences) {
        this.preferences = preferences;
    }

    public final String getDeviceId() {
        return preferences.getDeviceId();
    }

    public final String getAppKey() {
        // Read from the helper class's static APP_KEY field rather than from the injected
        // instance.
        return PreferencesHelper.APP_KEY;
    }

    public final String getToken() {
        return preferences.getToken();
    }

    public final void setToken(String token) {
        preferences.setToken(token);
    }

    public final String getName() {
        return preferences.getName();
    }

    public final void setName(String name) {
        preferences.setName(name);
    }

    public final String getBirthDate() {
        return preferences.getBirthDate();
    }

    public final void setBirthDate(String birthDate) {
        preferences.setBirthDate(birthDate);
    }

    public final int getOccupation() {
        return preferences.getOccupation();
    }

    public final void setOccupation(int occupation) {
        preferences.setOccupation(occupation);
    }

    public final int getAuthType() {
        return preferences.getAuthType();
    }

    public final void setAuthType(int authType) {
        preferences.setAuthType(authType);
    }

    public final boolean isLicenseActive() {
        // True only when the stored auth type equals the code of AuthState.ACTIVATED; any other
        // stored value, including one that setAuthType wrote for a different state, gives false.
        return preferences.getAuthType() == AuthState.ACTIVATED.getCode();
    }

    public final int getSearchLimit() {
        return preferences.getSearchLimit();
    }

    public final void setSearchLimit(int searchLimit) {
        preferences.setSearchLimit(searchLimit);
    }

    public final boolean isTutorialShown() {
        return preferences.isTutorialShown();
    }

    public final void setTutorialShown(boolean shown) {
        preferences.setTutorialShown(shown);
    }

    public final int getDatabaseVersion() {
        return preferences.getDatabaseVersion();
    }

    public final void setDatabaseVersion(int version) {
        preferences.setDatabaseVersion(version);
    }

    public final void logout() {
        // Delegates to clearSession; which of the values above it resets is decided there, not
        // here.
        preferences.clearSession();
    }
}
