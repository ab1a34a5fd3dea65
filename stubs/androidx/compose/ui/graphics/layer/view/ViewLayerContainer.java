// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Compose's view layer container; Compose is not in the build).
package androidx.compose.ui.graphics.layer.view;

import android.content.Context;

public class ViewLayerContainer extends DrawChildContainer {
    public ViewLayerContainer(Context context) {
        super(context);
    }
}
