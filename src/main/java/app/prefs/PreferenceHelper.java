package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import android.preference.PreferenceManager;

/** The app's default shared preferences (where the consent SDK writes the IAB TCF strings). */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
