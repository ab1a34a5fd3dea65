// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (androidx.core's ActivityRecreator, whose reflective handles are private).
package app.recreate;

import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Method relaunchMethod;
    public static Method stopMethod;
    public static Method stopMethodLegacy;
    public static Field tokenField;
    public static Field mainThreadField;

    private ActivityRecreator() {
    }
}
