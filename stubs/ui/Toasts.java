// The merged classes' name for the app's toast helper: forwards to app.util.DeviceUtils.showToast.
package ui;

import android.content.Context;
import app.util.DeviceUtils;

public final class Toasts {
    private Toasts() {
    }

    public static void show(Context context, int kind, String text) {
        DeviceUtils.showToast(context, kind, text);
    }
}
