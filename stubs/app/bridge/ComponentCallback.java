// Stand-in for the Firestore SDK's connectivity monitor memory hook (Firebase is not served): UI hidden marks the
// app as backgrounded.
package app.bridge;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ComponentCallback implements ComponentCallbacks2 {
    private final AtomicBoolean backgrounded;

    public ComponentCallback(AtomicBoolean backgrounded) {
        this.backgrounded = backgrounded;
    }

    @Override
    public void onTrimMemory(int level) {
        if (level == TRIM_MEMORY_UI_HIDDEN) backgrounded.set(true);
    }

    @Override public void onConfigurationChanged(Configuration newConfig) { }
    @Override public void onLowMemory() { }
}
