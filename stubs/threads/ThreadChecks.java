// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Firebase Crashlytics' thread check; Firebase is not served).
package threads;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void ensureBackgroundThread() {
    }
}
