// Stand-in for the renamed copy of Google Mobile Ads' client logger called by norrelia.AccountInfo.
package adlogging;

public final class ClientLogger {
    private ClientLogger() {}

    public static void logError(String message, Throwable error) {
        android.util.Log.e("Ads", message, error);
    }
}
