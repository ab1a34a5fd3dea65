/*
 * Cancels the owning SheetDialog once its bottom sheet reaches the hidden state, such as after
 * being swiped away; layout changes are ignored.
 */
package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class FavoriteChangeDismissListener extends SheetCallback {
    public final SheetDialog dialog;

    public FavoriteChangeDismissListener(SheetDialog dialogFragment) {
        this.dialog = dialogFragment;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Other states, such as dragging or collapsed, leave the dialog open.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.cancel();
        }
    }

    @Override
    public void onLayoutChanged(View bottomSheet) {
    }
}
