// Stand-in for Firebase Crashlytics' thread checks (Firebase is not served).
package concurrency;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void verify() {
    }
}
