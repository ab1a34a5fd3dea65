/*
 * Routes clicks on the track dialog's views back to it: index 0 ends the selection through
 * finishSelection, and any other index forwards to the popup's back handling.
 */
package app.track;

import android.view.View;

import java.util.logging.Logger;

public final class DialogClickListener implements View.OnClickListener {
    public final int index;
    public final TrackSelectionDialog dialog;

    public DialogClickListener(TrackSelectionDialog trackSelectionDialog, int i) {
        this.index = i;
        this.dialog = trackSelectionDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        TrackSelectionDialog trackSelectionDialog = this.dialog;
        // The dialog sets index 0 on its root layout and index 1 on the toolbar navigation button.
        switch (i) {
            case 0:
                Logger logger = TrackSelectionDialog.logger;
                trackSelectionDialog.finishSelection(false, false);
                break;
            default:
                trackSelectionDialog.dialog.onBackPressed();
                break;
        }
    }
}
