// Stand-in for the Google Mobile Ads SDK's log level setting (the SDK is not served).
package logconfig;

public final class LogSettings {
    public static int level;

    private LogSettings() {
    }
}
