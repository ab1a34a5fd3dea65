// Stand-in for the Firestore SDK's logger (Firebase is not served): writes through android.util.Log.
package diagnostics;

public final class LogWriter {
    private LogWriter() {
    }

    public static void log(int level, String tag, String format, Object... args) {
        android.util.Log.println(level + 2, tag, String.format(format, args));
    }
}
