package app.net.addressindex;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

import sheets.SheetInternals;

/**
 * R8-merged runnable; the kind picks the role. Kind 11 is the side sheet's settling step (the
 * state-settling tracker of a SideSheetBehavior copy, androidx.media3.session.u2e1u2b9u2bd role
 * 5): it clears the tracker's posted flag and keeps settling toward the tracker's target state, or
 * sets that state once the drag helper is done. Other kinds are not used by the build.
 */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11: {
                androidx.media3.session.u2e1u2b9u2bd tracker = (androidx.media3.session.u2e1u2b9u2bd) target;
                tracker.ʲʴʾ = false;
                SideSheetBehavior behavior = (SideSheetBehavior) tracker.ˆיʾ;
                ViewDragHelper dragHelper = SheetInternals.viewDragHelper(behavior, SideSheetBehavior.class);
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.ʾˁʴ(tracker.ʾˁʴ);
                } else if (SheetInternals.state(behavior, SideSheetBehavior.class) == 2) {
                    SheetInternals.setStateInternal(behavior, SideSheetBehavior.class, tracker.ʾˁʴ);
                }
                return;
            }
            default:
                throw new IllegalStateException("DeferredTask kind " + kind);
        }
    }
}
