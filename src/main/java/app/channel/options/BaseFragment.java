/*
 * Runs when the rename dialog opened from the channel options closes: passes the owner's listener
 * the display name captured before renaming plus the current one, then closes the owner.
 */
package app.channel.options;

import android.content.DialogInterface;

import app.playback.DisplayNameStore;

public final class BaseFragment implements DialogInterface.OnDismissListener {
    public final ChannelOptionsDialog owner;
    public final String previousName;

    public BaseFragment(final ChannelOptionsDialog owner, final String previousName) {
        this.owner = owner;
        this.previousName = previousName;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        final PlaylistNavigator listener = this.owner.listener;
        final String previousName = this.previousName;
        // Read at dismissal time, so it differs from previousName only if the name was changed.
        final String channelDisplayName = DisplayNameStore.getChannelDisplayName(this.owner.channel);
        listener.updateTitle(previousName, channelDisplayName);
        this.owner.dismissDialog(false, false);
    }
}
