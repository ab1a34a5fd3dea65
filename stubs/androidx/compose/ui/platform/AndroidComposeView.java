// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Compose's root view; Compose is not in the build).
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

public class AndroidComposeView extends FrameLayout {
    /** Hover-exit pending flag and the stored event. */
    public boolean ˋˡˏ;
    public android.view.MotionEvent ˀיᵔ;
    /** Time of the last event sent. */
    public long ˌᵔʿ;

    /** Resends the event with the given action. */
    public void ᐧʾˡ(android.view.MotionEvent event, int action, long eventTime, boolean forceHover) {
    }

    public void ˆˇˏ(android.view.MotionEvent event) {
    }

    /** Measures and lays out. */
    public void ˊʾˁ(boolean sendPointerUpdate) {
    }

    public AndroidComposeView(Context context) {
        super(context);
    }
}
