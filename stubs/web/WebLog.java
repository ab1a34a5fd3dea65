// Stand-in for the Google Mobile Ads SDK's web log level (the SDK is not served).
package web;

public final class WebLog {
    public static int LEVEL;

    private WebLog() {
    }
}
