// Stand-in for Firebase Crashlytics' stack trace trimming strategy (Firebase is not served).
package trimming;

public interface TrimStrategy {
    StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] stackTrace);
}
