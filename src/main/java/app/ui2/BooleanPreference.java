/*
 * Caches one boolean kept in SharedPreferences from a PreferenceStore. getValue reads the stored
 * value once and keeps it, and setValue writes a new value through and updates the cache. Both
 * methods cast target to PreferenceStore and key to String, so they work only on instances made
 * with the key constructor.
 */
package app.ui2;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import analytics.PreferenceStore;
import checks.Checks;

public final class BooleanPreference {

    public Object key;
    public boolean defaultValue;
    /**
     * Set by the first getValue; after that the cached value is returned without reading
     * preferences again.
     */
    public boolean loaded;
    public boolean value;
    public final Object target;

    public BooleanPreference(PreferenceStore preferences, String key, boolean defaultValue) {
        this.target = preferences;
        Checks.checkNotNull(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public BooleanPreference(FragmentActivity activity, boolean enabled) {
        this.target = activity;
        this.value = enabled;
    }

    public void setValue(boolean value) {
        String key = (String)this.key;
        SharedPreferences preferences = ((PreferenceStore)this.target).getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later read already sees the new value.
        editor.apply();
        this.value = value;
    }

    public boolean getValue() {
        if (!loaded) {
            loaded = true;
            PreferenceStore it = (PreferenceStore)target;
            String key = (String)this.key;
            boolean defaultValue = this.defaultValue;
            SharedPreferences preferences = it.getPreferences();
            boolean decodeBool = preferences.getBoolean(key, defaultValue);
            value = decodeBool;
        }

        return value;
    }

}
