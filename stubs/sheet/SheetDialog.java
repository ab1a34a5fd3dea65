// Stand-in for the private state of material's BottomSheetDialog that the merged insets listener reads.
package sheet;

import android.view.View;
import android.view.Window;
import java.util.ArrayList;

public class SheetDialog {
    public InsetsEdgeCallback edgeCallback;
    public final Behavior behavior = new Behavior();
    public View sheetView;
    public Window window;

    public static class Behavior {
        /** The registered sheet callbacks. */
        public final ArrayList<Object> ʻᵔˎ = new ArrayList<>();
    }
}
