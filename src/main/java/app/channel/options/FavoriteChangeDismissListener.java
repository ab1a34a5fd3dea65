/*
 * Closes the channel options dialog once the parental control dialog ends, first calling
 * refreshAfterChange only when the channel's block state differs from the value captured earlier,
 * e.g. blocked before and unblocked now.
 */
package app.channel.options;

import android.content.DialogInterface;

import app.playback.BlockManager;

public final class FavoriteChangeDismissListener implements DialogInterface.OnDismissListener {
    public final ChannelOptionsDialog owner;
    public final boolean wasBlocked;

    public FavoriteChangeDismissListener(final ChannelOptionsDialog owner, final boolean wasBlocked) {
        this.owner = owner;
        this.wasBlocked = wasBlocked;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        boolean b = BlockManager.isChannelBlocked(this.owner.channel, false);
        if (this.wasBlocked != b) {
            this.owner.refreshAfterChange();
        }
        this.owner.dismissDialog(false, false);
    }
}
