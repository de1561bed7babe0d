/*
 * Typed getters and setters over one SharedPreferences instance, each value under a private key
 * constant. Every write is a single apply(): the value is in memory at once and saved to disk in
 * the background. Getters fall back to a default when a key is absent: an empty string for text, 0
 * for numbers, false for the tutorial flag and DEFAULT_SEARCH_LIMIT for the search limit. The
 * device id is the only value created on first read.
 */
package br.com.bridetra.aurelio.data.billing;

import android.content.SharedPreferences;

/**
 * The user's session and settings kept in SharedPreferences.
 */
public final class PreferencesHelper {
    /** Free searches of a user without an active licence. */
    public static final int DEFAULT_SEARCH_LIMIT = 10;

    /**
     * Stored key names: renaming one orphans the values already saved under the old name.
     */
    private static final String TOKEN = "token";
    private static final String NAME = "name";
    private static final String BIRTH_DATE = "birth_date";
    private static final String OCCUPATION = "occupation";
    private static final String AUTH_TYPE = "auth_type";
    private static final String SEARCH_LIMIT = "search_limit";
    private static final String TUTORIAL_SHOWN = "tutorial_shown";
    private static final String DATABASE_VERSION = "database_version";
    private static final String DEVICE_ID = "device_id";
    /** The key the server knows this app by. */
    public static final String APP_KEY = "br.com.bridetra.aurelio.mini";

    private final SharedPreferences preferences;

    public PreferencesHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** This installation's id, made once and kept. */
    public final String getDeviceId() {
        // On the first call a random UUID string is stored, and later calls return that same
        // string; clearSession does not remove it.
        String deviceId = preferences.getString(DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = java.util.UUID.randomUUID().toString();
            preferences.edit().putString(DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    public final String getToken() {
        // An empty string, not null, means no session; callers test it with isEmpty().
        return preferences.getString(TOKEN, "");
    }

    public final void setToken(String token) {
        // Storing "" is treated by getToken callers the same as having no token.
        preferences.edit().putString(TOKEN, token).apply();
    }

    public final String getName() {
        return preferences.getString(NAME, "");
    }

    public final void setName(String name) {
        preferences.edit().putString(NAME, name).apply();
    }

    public final String getBirthDate() {
        return preferences.getString(BIRTH_DATE, "");
    }

    public final void setBirthDate(String birthDate) {
        preferences.edit().putString(BIRTH_DATE, birthDate).apply();
    }

    public final int getOccupation() {
        return preferences.getInt(OCCUPATION, 0);
    }

    public final void setOccupation(int occupation) {
        preferences.edit().putInt(OCCUPATION, occupation).apply();
    }

    /** One of the AuthState codes; 0 (anonymous) until a login. */
    public final int getAuthType() {
        return preferences.getInt(AUTH_TYPE, 0);
    }

    public final void setAuthType(int authType) {
        preferences.edit().putInt(AUTH_TYPE, authType).apply();
    }

    public final int getSearchLimit() {
        // With nothing stored this returns 10; a stored 0 returns 0, not the default.
        return preferences.getInt(SEARCH_LIMIT, DEFAULT_SEARCH_LIMIT);
    }

    public final void setSearchLimit(int searchLimit) {
        preferences.edit().putInt(SEARCH_LIMIT, searchLimit).apply();
    }

    public final boolean isTutorialShown() {
        return preferences.getBoolean(TUTORIAL_SHOWN, false);
    }

    public final void setTutorialShown(boolean shown) {
        preferences.edit().putBoolean(TUTORIAL_SHOWN, shown).apply();
    }

    /** Version of the dictionary database on the device; 0 when there is none. */
    public final int getDatabaseVersion() {
        return preferences.getInt(DATABASE_VERSION, 0);
    }

    public final void setDatabaseVersion(int version) {
        preferences.edit().putInt(DATABASE_VERSION, version).apply();
    }

    /** Forgets the session and the profile (logout); the database version and tutorial stay. */
    public final void clearSession() {
        // The five removals go in one edit and one apply, so they land together; afterwards
        // getAuthType reads 0 again, while the device id and search limit are kept.
        preferences.edit().remove(TOKEN).remove(NAME).remove(BIRTH_DATE).remove(OCCUPATION).remove(AUTH_TYPE).apply();
    }
}
