package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command (see README): starts the real Application and the launcher Activity (or the
 * Activity that answers -Dlaunch.action / -Dlaunch.data / -Dlaunch.type, as another app would open
 * it) in Robolectric, follows the activities it starts, and prints what the last screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        String action = System.getProperty("launch.action", "");
        String data = System.getProperty("launch.data", "");
        String type = System.getProperty("launch.type", "");
        Intent intent;
        if (action.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        } else {
            intent = new Intent(action);
            if (!data.isEmpty() && !type.isEmpty()) intent.setDataAndType(Uri.parse(data), type);
            else if (!data.isEmpty()) intent.setData(Uri.parse(data));
            else if (!type.isEmpty()) intent.setType(type);
        }
        intent.setPackage(context.getPackageName());
        Activity activity = null;
        for (int hop = 0; intent != null && hop < 5; hop++) {
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("No activity answers " + intent);
                break;
            }
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("== " + info.activityInfo.name + " <- " + intent + " (not in the build yet)");
                break;
            }
            System.out.println("== " + cls.getName() + " <- " + intent);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            activity = controller.get();
            System.out.println("== Screen of " + cls.getName());
            print(activity.getWindow().getDecorView(), "");
            settle();
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) intent.setPackage(context.getPackageName());
        }
        if (activity != null) {
            System.out.println("== Ends on " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        }
    }

    /** Lets background work finish and the main looper run what it posted, delayed posts too (3 s of clock). */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) == 0) {
            line.append(" #").append(view.getId());
        } else if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
