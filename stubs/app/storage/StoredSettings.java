// Stand-in for a Firebase Crashlytics class that the merged app.sync.tasks.TaskCallable uses (Firebase is not served).
package app.storage;

import org.json.JSONObject;

public class StoredSettings {
    public final JSONObject json;

    private StoredSettings(JSONObject json) {
        this.json = json;
    }

    public static StoredSettings fromJson(JSONObject json) {
        return new StoredSettings(json);
    }
}
