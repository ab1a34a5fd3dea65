// Stand-in for a Firebase Crashlytics class that the merged app.sync.tasks.TaskCallable uses (Firebase is not served).
package app.crash;

public class CrashStartup {
    public CrashCore core = new CrashCore();
}
