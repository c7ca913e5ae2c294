/*
 * Process-wide wrapper over one static SharedPreferences, reached through a lazily created
 * singleton whose methods read and write that file directly.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * The app's own settings store (REMOVE_ADS, GOOGLE_PLAY_STORE_USERS_ONLY, EEA_USER,
 * ADS_CONSENT_SET and the ad unit ids). ACApplication sets {@link #preferences} at start.
 */
public class PreferenceStore {

    /**
     * Must be set before any put or get, since every method dereferences it directly.
     */
    public static SharedPreferences preferences;
    public static PreferenceStore instance;

    /**
     * Created on first use without synchronisation. All instances share the static preferences, so
     * a second copy would behave the same.
     */
    public static PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getBoolean that follows already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
