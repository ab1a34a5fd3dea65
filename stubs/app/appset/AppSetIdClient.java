// Stand-in for Play services' app set id client (play-services-appset is not served): ids live in app preferences.
package app.appset;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetIdClient {
    public Object context;

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static void updateLastUsedTime(Context context) throws AppSetIdException {
        if (!getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }
}
