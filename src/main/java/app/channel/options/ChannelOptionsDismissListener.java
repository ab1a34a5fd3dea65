/*
 * Dismiss callback for the options dialog that sets the owner's dismissed flag to false; the which
 * code selects a branch, and both branches do the same.
 */
package app.channel.options;

import android.content.DialogInterface;

public final class ChannelOptionsDismissListener implements DialogInterface.OnDismissListener {

    public final ChannelOptionsDialog owner;

    public final int which;

    public ChannelOptionsDismissListener(
            ChannelOptionsDialog owner,
            int which
    ) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (which) {
            case 0: {
                owner.dismissed = false;
            } break;
            default: {
                owner.dismissed = false;
            } break;
        }
    }

}
