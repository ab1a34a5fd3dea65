/*
 * Moves D-pad focus inside ChannelDetailsActivity when a configured key is pressed. Each listener
 * holds the key to react to and a mode. Only key-down of that key can be consumed; key-up and
 * other keys return false, so normal handling continues. Mode 0 routes focus by
 * PlayerManager.pendingReset and the current view-pager page, while any other mode sends focus to
 * the left column, and only while pendingReset is set.
 */
package app.ads2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import app.util.PlayerManager;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

public final class DetailsKeyListener implements View.OnKeyListener {
    /**
     * 0 selects the page-routing case, and any other value uses the left-column case.
     */
    public final int mode;
    public final ChannelDetailsActivity activity;
    /**
     * The key to react to; onKey's keyCode parameter shadows this field, so the comparisons use
     * this.keyCode.
     */
    public final int keyCode;

    public DetailsKeyListener(ChannelDetailsActivity activity, int keyCode, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.keyCode = keyCode;
    }

    // On key-down of the configured key, moves focus to the view picked by mode.
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Arrow cases do not fall through: when a case's key test fails, control leaves the switch
        // and returns false.
        switch (mode) {
            case 0 -> {
                ChannelDetailsActivity activity = this.activity;
                if (keyCode == this.keyCode && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    // With pendingReset set, focus goes to the right buttons group whatever page
                    // is showing.
                    if (PlayerManager.pendingReset) {
                        activity.binding.rightButtonsGroup.requestFocus();
                        return true;
                    }
                    // Page 0 tries the side panel's frame (focusing its button), then its text,
                    // then its list, in that order, and falls back to the pager when none is
                    // visible or the panel or its binding is null.
                    if (activity.binding2.viewPager.getCurrentItem() == 0) {
                        if (activity.channelSidePanel != null && activity.channelSidePanel.binding != null) {
                            if (((FrameLayout) activity.channelSidePanel.binding.frame).getVisibility() == View.VISIBLE) {
                                ((ImageButton) activity.channelSidePanel.binding.button).requestFocus();
                                return true;
                            } else if (((TextView) activity.channelSidePanel.binding.text).getVisibility() == View.VISIBLE) {
                                ((TextView) activity.channelSidePanel.binding.text).requestFocus();
                                return true;
                            } else if (((ListView) activity.channelSidePanel.binding.list).getVisibility() == View.VISIBLE) {
                                ((ListView) activity.channelSidePanel.binding.list).requestFocus();
                                return true;
                            } else {
                                activity.binding2.viewPager.requestFocus();
                                return true;
                            }
                        } else {
                            activity.binding2.viewPager.requestFocus();
                            return true;
                        }
                    } else if (activity.binding2.viewPager.getCurrentItem() == 1) {
                        // Page 1 focuses the cast device list only when the holder, its binding
                        // and a visible list all exist; otherwise, as on any other page, the pager
                        // takes focus.
                        if (activity.castDeviceHolder != null && activity.castDeviceHolder.binding != null && ((ListView) activity.castDeviceHolder.binding.list).getVisibility() == View.VISIBLE) {
                            ((ListView) activity.castDeviceHolder.binding.list).requestFocus();
                            return true;
                        } else {
                            activity.binding2.viewPager.requestFocus();
                            return true;
                        }
                    } else {
                        activity.binding2.viewPager.requestFocus();
                        return true;
                    }
                }
            }
            // Case 1 and default behave the same: without pendingReset the key is not consumed.
            case 1 -> {
                ChannelDetailsActivity activity = this.activity;
                if (keyCode == this.keyCode && keyEvent.getAction() == KeyEvent.ACTION_DOWN && PlayerManager.pendingReset) {
                    activity.binding.leftColumn.requestFocus();
                    return true;
                }
            }
            default -> {
                ChannelDetailsActivity activity = this.activity;
                if (keyCode == this.keyCode && keyEvent.getAction() == KeyEvent.ACTION_DOWN && PlayerManager.pendingReset) {
                    activity.binding.leftColumn.requestFocus();
                    return true;
                }
            }
        }
        // Reached for keys that do not match, for key-up events, and for non-zero modes when
        // pendingReset is false.
        return false;
    }
}
