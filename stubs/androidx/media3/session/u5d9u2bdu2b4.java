// Stand-in for a Firebase Crashlytics class that the merged app.sync.tasks.TaskCallable uses (Firebase is not served).
package androidx.media3.session;

import java.util.HashMap;
import org.json.JSONObject;

public class u5d9u2bdu2b4 {
    /** The settings URL. */
    public String ᐧʻˁ;

    /** The query parameters for the settings request. */
    public static HashMap<String, String> ᵔʻˏ(app.settings.SettingsRequestData data) {
        return new HashMap<>();
    }

    /** Adds the request headers. */
    public static void ʲʴʾ(Object request, app.settings.SettingsRequestData data) {
    }

    /** Reads the settings response. */
    public JSONObject ˆיʾ(Object response) {
        return null;
    }
}
