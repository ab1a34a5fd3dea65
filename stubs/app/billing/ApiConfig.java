// Stand-in for the Play Billing library's pending-purchases options (not served by any registry).
package app.billing;

public final class ApiConfig {
    public static class Options {
        public Options(int flags) {
        }
    }
}
