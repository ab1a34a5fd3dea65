// Stand-in for androidx.core's outlined API 36 helpers of AccessibilityActionCompat (the build compiles against
// API 35): the full SDK version, read by reflection, and the API 36.1 platform action, which this platform lacks.
package app.compat.accessibility;

import android.os.Build;

public final class ChannelActionCallback {
    private ChannelActionCallback() {}

    public static int sdkIntFull() {
        try {
            return Build.VERSION.class.getField("SDK_INT_FULL").getInt(null);
        } catch (ReflectiveOperationException e) {
            return Build.VERSION.SDK_INT * 100000;
        }
    }

    public static Object defaultCallback() {
        return null;
    }
}
