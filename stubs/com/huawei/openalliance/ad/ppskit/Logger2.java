// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): its logger, on java.util.logging.
package com.huawei.openalliance.ad.ppskit;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Logger2 {
    private static final Logger LOG = Logger.getLogger("ppskit");

    private static void log(Level level, String tag, String format, Object... args) {
        if (LOG.isLoggable(level)) LOG.log(level, tag + ": " + (args.length == 0 ? format : String.format(format.replace("%d", "%s"), args)));
    }

    public static boolean isDebugEnable() { return LOG.isLoggable(Level.FINE); }
    public static void debug(String tag, String format, Object... args) { log(Level.FINE, tag, format, args); }
    public static void info(String tag, String format, Object... args) { log(Level.INFO, tag, format, args); }
    public static void warn(String tag, String format, Object... args) { log(Level.WARNING, tag, format, args); }
    public static void error(String tag, String format, Object... args) { log(Level.SEVERE, tag, format, args); }
}
