/*
 * Routes clicks inside the video scaling picker back to its VideoScalingDialog, choosing what to
 * do by the action code given at construction.
 */
package ui.videoscaling;

import android.view.View;

public final class VideoScalingClickListener implements View.OnClickListener {
    public final int action;
    public final VideoScalingDialog dialog;

    public VideoScalingClickListener(VideoScalingDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // 0: toolbar navigation icon, otherwise: click on the dialog's root view
        switch (action) {
            case 0:
                // Back press goes through the PopupDialog's own handling, while any other code
                // closes the picker through restorePlayer.
                this.dialog.dialog.onBackPressed();
                return;
            default:
                this.dialog.restorePlayer(false, false);
                return;
        }
    }
}
