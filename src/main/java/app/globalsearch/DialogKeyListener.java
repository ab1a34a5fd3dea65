package app.globalsearch;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

import app.callbacks.TranslationDetailsDialog;
import app.callbacks.VideoDetailsDialog;
import app.channellist.ChannelListPopup;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.globalSearch.SearchViewModified;

import app.player.PlayerImpl;
import app.util.AppGlobals;

/**
 * One listener serves several owners: which 0–3 fixes the owner type cast in that case, and any
 * other value treats it as ChannelListPopup. A mismatched owner throws ClassCastException.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final int which;
    public final Object owner;

    public DialogKeyListener(Object owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {

        switch (which) {

            case 0: {
                SearchFragment fragment = (SearchFragment) owner;
                // A long press on back moves focus to the search field
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && keyEvent.isLongPress()) {
                    fragment.backLongPressed = true;
                    ((SearchViewModified) fragment.searchViewHolder.view).requestFocus();
                    // Consuming the long press keeps the dialog from handling back itself.
                    return true;
                }
                return false;
            }
            case 1: {
                DialogFragment dialog = (TranslationDetailsDialog) owner;
                // Center or enter key closes the dialog
                if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
            case 2: {
                DialogFragment dialog = (VideoDetailsDialog) owner;
                // Center or enter key closes the dialog
                if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
            case 3: {
                ChannelDetailsActivity activity = (ChannelDetailsActivity) owner;
                PlayerImpl player = AppGlobals.player;
                // Controls stay visible while playback is paused
                if (player != null) {
                    if (player.getPlayWhenReady()) {
                        activity.binding2.playerControls.setShowTimeoutMs(activity.currentPlaybackMode);
                    } else {
                        activity.binding2.playerControls.setShowTimeoutMs(0);
                    }
                }
                // This case only adjusts the controller timeout, so the key is never consumed
                // here.
                return false;
            }
            default:
                // Keys are consumed until the popup is initialized, then passed through.
                return !((ChannelListPopup)owner).initialized;
        }
    }
}
