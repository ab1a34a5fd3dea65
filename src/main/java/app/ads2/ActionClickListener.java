/*
 * Handles clicks on the channel details screen's controls, choosing the behaviour by the actionId
 * fixed when the listener is built, so each button gets its own instance. Each branch calls into
 * the held ChannelDetailsActivity or into shared static helpers such as StreamUtils,
 * FavouriteStore and PlayerManager. Branches 3, 4 and 5 open a TrackSelectionDialog only when the
 * player and its tracks exist and a per-dialog flag on the activity is false. They set that flag
 * before showing the dialog and hand it a ChannelDetailsDismissListener.
 */
package app.ads2;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.Button;

import app.playback.FavouriteStore;
import app.track.TrackSelectionDialog;
import app.ui.guide.ChannelDetailsDismissListener;
import app.util.DeviceUtils;
import app.util.PlayerManager;
import app.util.StreamUtils;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import java.util.logging.Logger;

// Action Button Listener
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. Values 0 to 10 have their own cases, and any other
     * value, such as 11 or -1, runs the default refresh spin.
     */
    public final int actionId;
    /**
     * Target of every branch; the listener reads and writes its fields directly.
     */
    public final ChannelDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                Logger logger = ChannelDetailsActivity.logger;
                // Going through the dispatcher lets any registered back callbacks handle the press
                // first; the activity's default back handling runs only if none is enabled.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1: {
                Logger logger = ChannelDetailsActivity.logger;
                Channel channel = StreamUtils.getCurrentChannel();
                // Toggles the favourite state. An unmarked channel gets the current time in
                // seconds, and a marked one gets 0, which is the value this branch writes to
                // unmark it.
                if (!FavouriteStore.isFavourite(channel)) {
                    FavouriteStore.setFavouriteTime(channel, DeviceUtils.nowSeconds());
                } else {
                    FavouriteStore.setFavouriteTime(channel, 0L);
                }
                // Runs after the store write so the icon reflects the state just saved.
                activity.updateFavouriteIcon();
                break;
            }
            case 2: {
                Logger logger = ChannelDetailsActivity.logger;
                activity.showBroadcastInfo();
                break;
            }
            case 3: {
                Logger logger = ChannelDetailsActivity.logger;
                ChannelDetailsActivity channelDetailsActivity3 = activity;
                // Track list not ready yet or this dialog already open: show a loading message
                if (PlayerManager.player == null ||
                        PlayerManager.getTrackSelector() == null ||
                        (PlayerManager.player != null ? PlayerManager.player.getCurrentTracks() : null) == null ||
                        channelDetailsActivity3.isRecordingActive) {
                    DeviceUtils.showMessage(activity, 1, activity.getString(R.string.media_track_list_is_loading));
                    break;
                } else {
                    // Set before the dialog is shown so a quick second click hits the guard above
                    // and only gets the loading message.
                    channelDetailsActivity3.isRecordingActive = true;
                    channelDetailsActivity3.setControlsVisibility(0.0f, channelDetailsActivity3.currentPlaybackMode, false);
                    // The dismiss-listener code and the dialog type go in pairs: 10 with type 3
                    // here, 11 with type 1 in case 4, and 7 with type 2 in case 5. Keep each pair
                    // together when editing.
                    ChannelDetailsDismissListener onRecordingDismiss = new ChannelDetailsDismissListener(channelDetailsActivity3, 10);
                    TrackSelectionDialog trackSelectionDialog3 = TrackSelectionDialog.create(channelDetailsActivity3, 3, onRecordingDismiss);
                    trackSelectionDialog3.show(channelDetailsActivity3.getSupportFragmentManager(), null);
                    break;
                }
            }
            case 4: {
                Logger logger = ChannelDetailsActivity.logger;
                ChannelDetailsActivity channelDetailsActivity2 = activity;
                // Track list not ready yet or this dialog already open: show a loading message
                if (PlayerManager.player == null ||
                        PlayerManager.getTrackSelector() == null ||
                        (PlayerManager.player != null ? PlayerManager.player.getCurrentTracks() : null) == null ||
                        channelDetailsActivity2.isChannelLocked) {
                    DeviceUtils.showMessage(activity, 1, activity.getString(R.string.media_track_list_is_loading));
                    break;
                } else {
                    // Same guard-then-flag order as case 3, using isChannelLocked as the open
                    // marker.
                    channelDetailsActivity2.isChannelLocked = true;
                    channelDetailsActivity2.setControlsVisibility(0.0f, channelDetailsActivity2.currentPlaybackMode, false);
                    ChannelDetailsDismissListener onChannelLockDismiss = new ChannelDetailsDismissListener(channelDetailsActivity2, 11);
                    TrackSelectionDialog trackSelectionDialog2 = TrackSelectionDialog.create(channelDetailsActivity2, 1, onChannelLockDismiss);
                    trackSelectionDialog2.show(channelDetailsActivity2.getSupportFragmentManager(), null);
                    break;
                }
            }
            case 5: {
                Logger logger = ChannelDetailsActivity.logger;
                ChannelDetailsActivity channelDetailsActivity = activity;
                // Track list not ready yet or this dialog already open: show a loading message
                if (PlayerManager.player == null ||
                        PlayerManager.getTrackSelector() == null ||
                        (PlayerManager.player != null ? PlayerManager.player.getCurrentTracks() : null) == null ||
                        channelDetailsActivity.isTimeshiftActive) {
                    DeviceUtils.showMessage(activity, 1, activity.getString(R.string.media_track_list_is_loading));
                    break;
                } else {
                    // Same order again, using isTimeshiftActive as the marker.
                    channelDetailsActivity.isTimeshiftActive = true;
                    channelDetailsActivity.setControlsVisibility(0.0f, channelDetailsActivity.currentPlaybackMode, false);
                    ChannelDetailsDismissListener onTimeshiftDismiss = new ChannelDetailsDismissListener(channelDetailsActivity, 7);
                    TrackSelectionDialog trackSelectionDialog = TrackSelectionDialog.create(channelDetailsActivity, 2, onTimeshiftDismiss);
                    trackSelectionDialog.show(channelDetailsActivity.getSupportFragmentManager(), null);
                    break;
                }
            }
            case 6: {
                Logger logger = ChannelDetailsActivity.logger;
                // Locks to the sensor variant of the current axis rather than flipping it. A
                // landscape screen stays landscape but may rotate between both landscape
                // directions; anything else becomes sensor portrait.
                if (DeviceUtils.isLandscape(activity)) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    break;
                }
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                break;
            }
            case 7:
                // The choice depends on the button's current label. If it equals the
                // item_external_player string, the external player opens; any other label shows
                // the premium dialog. Whoever sets that label therefore decides the action.
                if (((Button) activity.binding2.errorOverlay.actionView).getText().equals(activity.getString(R.string.item_external_player))) {
                    activity.openExternalPlayer();
                    break;
                } else {
                    activity.showPremiumDialog();
                    break;
                }
            case 8: {
                Logger logger = ChannelDetailsActivity.logger;
                // While PlayerManager.pendingReset is true the layout is restored instead of
                // showing dialogs.
                if (PlayerManager.pendingReset) {
                    activity.restoreLayout();
                    break;
                }
                activity.showDialogs(false);
                break;
            }
            case 9: {
                Logger logger = ChannelDetailsActivity.logger;
                activity.showParentalControl();
                break;
            }
            case 10: {
                Logger logger = ChannelDetailsActivity.logger;
                activity.startLoadingTask();
                break;
            }
            // Pending auto-hide is cancelled first so the overlay does not hide mid-spin. The
            // target angle is the current rotation plus 360, so a button resting at 90 degrees
            // animates to 450 and makes a full turn from wherever it stands. ChannelActionCallback
            // with code 9 runs when the turn ends.
            default:
                // Spin the refresh button once, then run the follow-up task
                activity.handler.removeCallbacks(activity.autoHideRunnable2);
                ((View) activity.binding2.statusOverlay.actionView).animate()
                        .rotation(((View) activity.binding2.statusOverlay.actionView).getRotation() + 360.0f)
                        .withEndAction(new ChannelActionCallback(activity, 9)).start();
                break;
        }
    }

    /**
     * Both values are final, so the action a button triggers cannot change after construction.
     */
    public ActionClickListener(ChannelDetailsActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }
}
