/*
 * Dialog dismissal hook that closes the group options fragment that owns it.
 */
package app.slowmotion.options;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final GroupOptionsDialogFragment owner;

    public DismissListener(GroupOptionsDialogFragment ownerFragment, int listenerType) {
        this.type = listenerType;
        owner = ownerFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The type field picks a branch, but 0 and every other value reach the same dismiss call.
        switch (type) {
            case 0:
            default:
                owner.dismiss();
                return;
        }
    }
}
