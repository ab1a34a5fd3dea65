// Stand-in for material's BottomSheetCallback as the copied sheet listener overrides it (its layout hook is
// package-private in material).
package app.ui.sheet;

import android.view.View;

public abstract class SheetCallback {
    public abstract void onStateChanged(View bottomSheet, int newState);

    public abstract void onLayoutChanged(View bottomSheet);

    public void onScrollChanged(View bottomSheet) {
    }
}
