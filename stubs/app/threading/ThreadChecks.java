// Stand-in for a Firebase Crashlytics class that the merged app.sync.tasks.TaskCallable uses (Firebase is not served).
package app.threading;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void assertBackgroundThread() {
    }

    public static void assertBlockingThread() {
    }
}
