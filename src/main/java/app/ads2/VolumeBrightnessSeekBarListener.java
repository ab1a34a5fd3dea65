/*
 * Serves three seek bars, chosen by the mode given at construction: 0 for volume, 1 for
 * brightness, and any other value for playback progress. Volume and brightness act only while the
 * activity's matching adjusting flag is set. On release that flag is cleared, or, if it was not
 * set, the bar snaps back to the value saved when the touch began. For progress, a touch cancels
 * the pending update, timeout and, for playable channels, the hide-overlay callbacks. Changes go
 * to updateProgress together with the starting value, and release hands that value to
 * scheduleProgressUpdate.
 */
package app.ads2;

import android.media.AudioManager;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.util.StreamUtils;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import java.util.logging.Level;

/** @noinspection ClassCanBeRecord*/
public final class VolumeBrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ChannelDetailsActivity activity;
    public final int mode;

    /**
     * Bar value saved at touch start; it restores the volume and brightness bars and is the
     * earlier value reported for progress.
     */
    public int progress;

    public VolumeBrightnessSeekBarListener(ChannelDetailsActivity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                if (activity.isAdjustingVolume) {
                    activity.setControlsVisibility(0.0f, activity.currentPlaybackMode, false);
                    try {
                        // The bar value is used directly as the music stream's volume index. Flags
                        // 0 means no system volume UI is shown, and a rejected value is only
                        // logged.
                        activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) progress, 0);
                    } catch (IllegalArgumentException | SecurityException e) {
                        ChannelDetailsActivity.logger.log(Level.WARNING, e.getMessage(), e);
                    }
                }
                break;
            case 1:
                if (activity.brightnessAdjusting) {
                    activity.setControlsVisibility(0.0f, activity.currentPlaybackMode, false);
                    if (activity.fullscreenDialog != null && activity.fullscreenDialog.getWindow() != null) {
                        WindowManager.LayoutParams layoutParams = activity.fullscreenDialog.getWindow().getAttributes();
                        // Brightness is progress / 25, so a bar of 0 to 25 covers 0.0 to 1.0; e.g.
                        // 10 gives 0.4. It is applied to the dialog window and to the activity
                        // window alike, so both show the same level.
                        layoutParams.screenBrightness = progress / 25f;
                        activity.fullscreenDialog.getWindow().setAttributes(layoutParams);
                    }
                    if (activity.getWindow() != null) {
                        WindowManager.LayoutParams layoutParams2 = activity.getWindow().getAttributes();
                        layoutParams2.screenBrightness = progress / 25f;
                        activity.getWindow().setAttributes(layoutParams2);
                    }
                    // Only user drags set brightnessOverridden; programmatic setProgress calls
                    // still change the windows but leave the flag alone.
                    if (fromUser) activity.brightnessOverridden = true;
                }
                break;
            default:
                final int lastProgress = this.progress;
                activity.updateProgress(progress, lastProgress, fromUser);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0, 1:
                this.progress = seekBar.getProgress();
                break;
            default:
                this.progress = seekBar.getProgress();
                Handler handler = activity.handler;
                handler.removeCallbacks(activity.timeoutRunnable);
                handler.removeCallbacks(activity.updateRunnable);
                // For a channel that cannot be played, the hide-overlay callback and the play
                // overlay are left as they are.
                if (activity.canPlayChannel(StreamUtils.getCurrentChannel())) {
                    handler.removeCallbacks(activity.hideOverlayRunnable);
                    ((LinearLayout) activity.binding2.playOverlay.primaryView).setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                // A release without the adjusting flag means this drag changed nothing, so the bar
                // is put back to its starting value.
                if (activity.isAdjustingVolume) activity.isAdjustingVolume = false;
                else {
                    seekBar.setProgress(this.progress);
                }
                break;
            case 1:
                if (activity.brightnessAdjusting) activity.brightnessAdjusting = false;
                else {
                    seekBar.setProgress(this.progress);
                }
                break;
            default:
                // The value saved at touch start is passed, not the final one, together with 300
                // and true.
                activity.scheduleProgressUpdate(this.progress, 300, true);
                break;
        }
    }
}
