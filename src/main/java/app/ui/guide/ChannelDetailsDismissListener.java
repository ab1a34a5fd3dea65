/*
 * Clears one state flag on the channel details activity when a dialog closes, and the type given
 * at construction picks which flag. Type 6 instead asks the interstitial ad manager, if one
 * exists, to load a Google ad. The program guide long-click handler sets isDialogShowing before it
 * shows its details dialog and passes type 1, so dismissing that dialog lets the next long click
 * open one again.
 */
package app.ui.guide;

import android.content.DialogInterface;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

    public final class ChannelDetailsDismissListener implements DialogInterface.OnDismissListener {
        /**
         * Types 0, 1, 4 and 5 all clear isDialogShowing, 2 to 10 each reset their own flag or load
         * the ad, and any other value clears isChannelLocked.
         */
        public final int type;
        public final ChannelDetailsActivity activity;

        public ChannelDetailsDismissListener(ChannelDetailsActivity activityArg, int typeArg) {
            this.type = typeArg;
            this.activity = activityArg;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            switch (this.type) {
                case 0:
                    this.activity.isDialogShowing = false;
                    break;
                case 1:
                    this.activity.isDialogShowing = false;
                    break;
                case 2:
                    this.activity.isVolumeVisible = false;
                    break;
                case 3:
                    this.activity.isStartingVideo = false;
                    break;
                case 4:
                    this.activity.isDialogShowing = false;
                    break;
                case 5:
                    this.activity.isDialogShowing = false;
                    break;
                case 6:
                    // With no ad manager, dismissing a type 6 dialog does nothing.
                    if (this.activity.interstitialAdManager != null) {
                        this.activity.interstitialAdManager.loadGoogleAd();
                    }
                    break;
                case 7:
                    this.activity.isTimeshiftActive = false;
                    break;
                case 8:
                    this.activity.isCatchupInProgress = false;
                    break;
                case 9:
                    this.activity.isPremiumDialogOpen = false;
                    break;
                case 10:
                    this.activity.isRecordingActive = false;
                    break;
                default:
                    this.activity.isChannelLocked = false;
                    break;
            }

        }
    }
