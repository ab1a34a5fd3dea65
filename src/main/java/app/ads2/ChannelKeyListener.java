/*
 * Handles keys for the channel details screen, with behaviour chosen by the mode given at
 * construction. In mode 0 a confirm key activates whichever overlay is showing, in priority order,
 * or opens the dialogs. The forward horizontal key moves focus into the side pager, and down moves
 * it to the progress bar or the left column. Any other mode sends down to the left column and
 * turns left and right into backward and forward seeks. Returning true consumes the key; returning
 * false lets normal focus handling continue.
 */
package app.ads2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.util.DeviceUtils;
import app.util.PlayerManager;
import app.util.StreamUtils;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

public final class ChannelKeyListener
        implements View.OnKeyListener {
    public final ChannelDetailsActivity activity;
    /**
     * 0 selects the overlay-and-pager handling; every other value falls to the seek handling in
     * the default branch.
     */
    public final int mode;
    public ChannelKeyListener(ChannelDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (mode) {
            case 0:
                // Overlays are checked in order: status, then error (only when its action button
                // is also visible), then the brightness holder. When none is shown and no reset is
                // pending, the dialogs open, but that path still returns false, so the key also
                // reaches default handling.
                if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (((LinearLayout) activity.binding2.statusOverlay.primaryView).getVisibility() == View.VISIBLE) {
                        ((ImageButton) activity.binding2.statusOverlay.actionView).callOnClick();
                        return true;
                    } else if (((LinearLayout) activity.binding2.errorOverlay.secondaryView).getVisibility() == View.VISIBLE
                            && ((Button) activity.binding2.errorOverlay.actionView).getVisibility() == View.VISIBLE) {
                        ((Button) activity.binding2.errorOverlay.actionView).callOnClick();
                        return true;
                    } else if (((LinearLayout) activity.binding2.brightnessHolder.primaryView).getVisibility() == View.VISIBLE) {
                        activity.showParentalControl();
                        return true;
                    } else if (!PlayerManager.pendingReset)
                        activity.showDialogs(false);
                } else if (keyCode == (DeviceUtils.isRtlLayout(activity) ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT)) {
                    // While PlayerManager.pendingReset is set, this key and the down key are not
                    // consumed and fall through to return false.
                    if (!PlayerManager.pendingReset) {
                        // Only key-down is consumed; key-up and repeats of other actions go on to
                        // normal handling.
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            // Page 1 of the pager is the archive page, so focus goes straight to
                            // its listArchive list; on page 0 the pager itself takes focus.
                            if (activity.binding2.viewPager.getCurrentItem() == 1) {
                                ((ListView) activity.castDeviceHolder.binding.listArchive).requestFocus();
                            } else activity.binding2.viewPager.requestFocus();
                            return true;
                        }
                    }
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if (!PlayerManager.pendingReset) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            // Down leads to the progress bar only when the current channel can be
                            // played, because otherwise the seek controls have nothing to act on;
                            // the left column takes focus instead.
                            if (activity.canPlayChannel(StreamUtils.getCurrentChannel())) {
                                activity.binding.progressBar.requestFocus();
                            } else activity.binding.leftColumn.requestFocus();
                            return true;
                        }
                    }
                }
                break;
            default:
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        activity.binding.leftColumn.requestFocus();
                        return true;
                    }
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        // The key's repeat count is passed along, so seekProgress can tell a held
                        // key from a single press; the second argument is true for right and false
                        // for left.
                        activity.seekProgress(event.getRepeatCount(), true, true);
                        return true;
                    }
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        activity.seekProgress(event.getRepeatCount(), false, true);
                        return true;
                    }
                }
                break;
        }
        return false;
    }
}
