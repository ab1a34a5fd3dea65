// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Compose's root view; Compose is not in the build).
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

public class AndroidComposeView extends FrameLayout {
    public AndroidComposeView(Context context) {
        super(context);
    }
}
