/*
 * Click handler for the group options dialog, with a type fixed at construction that selects the
 * action. Both the edit-name and parental actions hide the owner's dialog instead of dismissing
 * it, and pass a DismissListener to the child dialog so that closing the child also closes the
 * owner. Dismissing the owner then runs its onDismiss comparison against the state saved before
 * the dialog opened.
 */
package app.slowmotion.options;

import android.view.View;

import com.apex.io.R;
import com.fenvivan.fenvivan.groups.Group;

import app.playback.BlockManager;
import app.ui2.DeviceNameDialogFragment;
import app.ui2.ParentalControlDialog;
import app.util.DeviceUtils;
import app.util.NativeBridge;
import app.util.StreamUtils;

public final class OptionClickListener implements View.OnClickListener {
    public final int type;
    public final GroupOptionsDialogFragment owner;

    public OptionClickListener(GroupOptionsDialogFragment ownerFragment, int listenerType) {
        this.type = listenerType;
        owner = ownerFragment;
    }

    /**
     * 0: ROOT (dismiss)
     * 1: NAVIGATION
     * 2: PARENTAL
     * other: EDIT_NAME
     */
    @Override
    public final void onClick(View view) {
        switch (type) {
            default:
                // Only premium users reach the name dialog; hiding keeps the owner's fields in
                // place while it is open.
                if (NativeBridge.isPremium()) {
                    GroupOptionsDialogFragment fragment = owner;
                    fragment.dialog.hide();
                    Group group = fragment.group;
                    // When the name dialog closes, the owner is dismissed, and its onDismiss then
                    // notices any new display name.
                    DismissListener dismissListener = new DismissListener(fragment, 1);
                    DeviceNameDialogFragment deviceNameDialogFragment = new DeviceNameDialogFragment();
                    deviceNameDialogFragment.group = group;
                    deviceNameDialogFragment.onDismissListener = dismissListener;
                    deviceNameDialogFragment.show(fragment.getParentFragmentManager(), null);
                    return;
                } else {
                    GroupOptionsDialogFragment fragment = owner;
                    // Non-premium users get a toast only; the options dialog stays open.
                    DeviceUtils.showToast(fragment.getContext(), 0, fragment.getString(R.string.available_only_in_premium));
                }
                return;
            case 0:
                owner.dismiss();
                return;
            case 1:
                // Treated as a back press on the owner's dialog.
                owner.dialog.onBackPressed();
                return;
            case 2:
                GroupOptionsDialogFragment fragment = owner;
                // When parental control is off, the click does nothing; the button is shown dimmed
                // in that case.
                if (fragment.parentalEnabled) {
                    // While the password session is valid, the block flag is flipped at once
                    // without asking for the password again.
                    if (StreamUtils.isParentalPasswordSessionValid()) {
                        // Toggle the block state directly while the password session is still valid
                        String source = StreamUtils.getDefaultPlaylist().getSource();
                        boolean isBlocked = BlockManager.isGroupBlocked(fragment.group.getType(), source, fragment.group.getName());
                        // The stored flag is inverted: a blocked group (true) is written as false
                        // and an unblocked group as true.
                        BlockManager.setBlockedGroupFlag(fragment.group.getType(), source, !isBlocked, fragment.group.getName());
                        // Dismissing sends the owner through onDismiss, where the changed block
                        // state is picked up and applied.
                        fragment.dismiss();
                    } else {
                        // Without a valid session, the password dialog is shown in group mode, and
                        // its dismissal closes the owner through DismissListener.
                        fragment.dialog.hide();
                        Group group = fragment.group;
                        DismissListener dismissListener = new DismissListener(fragment, 0);
                        ParentalControlDialog parentalControlDialog = new ParentalControlDialog(0, 0);
                        parentalControlDialog.channelMode = false;
                        parentalControlDialog.continueMode = false;
                        parentalControlDialog.watchMode = false;
                        // Only group mode is turned on; the other three modes are cleared
                        // explicitly.
                        parentalControlDialog.groupMode = true;
                        parentalControlDialog.group = group;
                        parentalControlDialog.dismissListener = dismissListener;
                        parentalControlDialog.show(fragment.getParentFragmentManager(), null);
                    }
                }
        }
    }
}
