/*
 * Routes a dialog-dismiss callback to one of four behaviours selected by an integer mode, casting
 * the stored target to the type that mode expects. Modes 0 to 2 each handle their own target type.
 * Any other mode resets the channel details play overlay, stores a zero position for the current
 * stream and resumes the shared player.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.fenvivan.fenvivan.MainActivity;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.vungle.ads.internal.presenter.w;

import java.util.logging.Logger;

import app.ads2.ChannelDetailsPlayerListener;

import androidx.media3.exoplayer.ExoPlayer;

import app.playback.VideoResumeStore;

import app.updater.CancelFragment;

import app.util.PlayerManager;
import app.util.StreamUtils;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    /**
     * Its runtime type must match mode, otherwise the cast in onDismiss throws ClassCastException.
     */
    public final Object target;

    public DismissListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (mode) {
            case 0:
                w.a((w) target, dialog);
                break;
            case 1: {
                DialogFragment dialogFragment = (CancelFragment) target;
                Logger logger = CancelFragment.LOGGER;
                dialogFragment.dismiss();
                break;
            }
            case 2:
                ((MainActivity) target).isDialogShowing = false;
                break;
            default: {
                // Any mode other than 0, 1 or 2 lands here, for example 3 or -1.
                ChannelDetailsActivity activity = ((ChannelDetailsPlayerListener) target).activity;
                activity.isDialogShown = false;
                ((LinearLayout) activity.binding2.playOverlay.primaryView).setVisibility(View.GONE);
                // Saves position 0 keyed by the current stream's source before playback is
                // resumed.
                VideoResumeStore.savePosition(0, 0L, StreamUtils.getCurrentStream().getSource());
                ExoPlayer player = PlayerManager.player;
                // The shared player may be null. In that case only the flag and overlay are reset,
                // and playWhenReady is left unchanged.
                if (player != null) {
                    activity.playWhenReady = true;
                    player.setPlayWhenReady(true);
                }
                break;
            }
        }
    }
}
