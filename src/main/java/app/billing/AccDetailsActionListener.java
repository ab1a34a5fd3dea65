/*
 * Handles clicks on the buttons of a device-options dialog, with the action chosen by the integer
 * type fixed at construction. Type 0 opens a name dialog for the dialog's device on the account
 * details screen. Type 1 stores that device's uuid on the screen and opens a CustomDialogFragment.
 * Every type then closes the options dialog.
 */
package app.billing;

import android.view.View;

import app.callbacks.CustomDialogFragment;

import com.fenvivan.fenvivan.account.AccDetailsFragment;

public final class AccDetailsActionListener implements View.OnClickListener {
    public final int type;
    public final DeviceOptionsDialogFragment host;

    public AccDetailsActionListener(DeviceOptionsDialogFragment host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0 -> {
                DeviceOptionsDialogFragment f = host;
                DetailsHost listener = f.listener;
                AccountDevice dev = f.device;
                // The host's listener is cast to AccDetailsFragment, so this path throws
                // ClassCastException if the options dialog was given any other DetailsHost.
                AccDetailsFragment fragment = (AccDetailsFragment) listener;

                DeviceNameDialogFragment nameDialog = new DeviceNameDialogFragment();
                nameDialog.parentFragment = fragment;
                nameDialog.device = dev;
                // An empty current name makes the name dialog show its new-name title rather than
                // the edit title.
                nameDialog.currentName = "";
                nameDialog.show(fragment.getParentFragmentManager(), null);

                f.dismissDialog(false, false);
            }
            case 1 -> {
                DeviceOptionsDialogFragment f = host;
                DetailsHost listener = f.listener;
                AccountDevice dev = f.device;
                AccDetailsFragment fragment = (AccDetailsFragment) listener;

                // The uuid is stored on the fragment before the CustomDialogFragment is created
                // with that fragment as its first argument.
                fragment.selectedUuid = dev.getUuid();
                new CustomDialogFragment(fragment, false, 2, true, null).show(fragment.getParentFragmentManager(), "");

                f.dismissDialog(false, false);
            }
            // Types 2 and above only close the options dialog and open nothing.
            case 2 -> host.dismissDialog(false, false);
            default -> host.dismissDialog(false, false);
        }
    }
}
