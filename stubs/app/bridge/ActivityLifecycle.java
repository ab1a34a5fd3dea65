// Stand-in for the Firestore SDK's connectivity monitor lifecycle hook (Firebase is not served): a start after the app
// went to the background counts as entering the foreground.
package app.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final app.bridge2.TypedHolder monitor;
    private final AtomicBoolean backgrounded;

    public ActivityLifecycle(app.bridge2.TypedHolder monitor, AtomicBoolean backgrounded) {
        this.monitor = monitor;
        this.backgrounded = backgrounded;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (backgrounded.compareAndSet(true, false)) monitor.onEnterForeground();
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
