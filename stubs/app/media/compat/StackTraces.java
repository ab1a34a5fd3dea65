// Stand-in for Firebase Crashlytics' stack trace trimming strategy, which no registry serves.
package app.media.compat;

public final class StackTraces {
    private StackTraces() {
    }

    public interface Trimmer {
        StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
    }
}
