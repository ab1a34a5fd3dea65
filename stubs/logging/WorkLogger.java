// Adapter over WorkManager's Logger (served) under the name the copied SystemJobInfoConverter uses.
package logging;

public final class WorkLogger {
    private WorkLogger() {
    }

    public static String tagWithPrefix(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }
}
