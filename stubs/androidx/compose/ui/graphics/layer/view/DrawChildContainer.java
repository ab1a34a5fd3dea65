// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Compose's layer container; Compose is not in the build).
package androidx.compose.ui.graphics.layer.view;

import android.content.Context;
import android.widget.FrameLayout;

public class DrawChildContainer extends FrameLayout {
    public DrawChildContainer(Context context) {
        super(context);
    }
}
