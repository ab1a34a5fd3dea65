// Stand-in for material BottomSheetDialog's private edge-to-edge callback.
package sheet;

import android.view.View;
import android.view.Window;
import androidx.core.view.WindowInsetsCompat;

public class InsetsEdgeCallback {
    public final View sheet;
    public final WindowInsetsCompat insets;
    public Window window;

    public InsetsEdgeCallback(View sheet, WindowInsetsCompat insets) {
        this.sheet = sheet;
        this.insets = insets;
    }

    public void applyToWindow(Window window) {
        this.window = window;
    }
}
