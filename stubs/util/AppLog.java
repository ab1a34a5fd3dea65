// Stand-in for an SDK's shared logger (not served by any registry).
package util;

public final class AppLog {
    public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("AppLog");
}
