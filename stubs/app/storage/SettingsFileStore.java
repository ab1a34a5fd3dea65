// Stand-in for a Firebase Crashlytics class that the merged app.sync.tasks.TaskCallable uses (Firebase is not served).
package app.storage;

import android.content.Context;

public class SettingsFileStore {
    public Context context;
    public String fileName;
}
