/*
 * Caches the Android SDK level, or null where it cannot be read.
 */
package app.util.sdk;

public abstract class SdkVersion {

    public static final Integer sdkInt;

    static {
        Integer sdk = null;
        try {
            // Reflection avoids a hard dependency on android.os.Build, so on a plain JVM the
            // lookup throws, the exception is swallowed and sdk stays null.
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                sdk = (int) value;
            }
            else {
                sdk = null;
            }
        }
        catch (Throwable ignored) {
        }
        // Zero or negative readings are treated as unknown, so callers only ever see null or a
        // positive level.
        sdkInt = sdk != null && sdk > 0 ? sdk : null;
    }

}
