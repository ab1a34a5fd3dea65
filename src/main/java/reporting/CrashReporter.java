package reporting;

/**
 * The app's crash-report wrapper for caught exceptions; the reports go where ErrorReporter's go.
 */
public final class CrashReporter {

    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        ErrorReporter.getInstance().report(throwable);
    }

    public void record(Throwable throwable) {
        recordException(throwable);
    }
}
