/*
 * Handles clicks on the account details screen, with the action chosen by an integer type. Type 0
 * builds an AccountDevice for the current phone, named from manufacturer and model, and opens
 * DeviceNameDialogFragment for it. Type 1 selects the screen's own device uuid and then opens a
 * CustomDialogFragment. Any other type opens the same CustomDialogFragment without changing the
 * selection.
 */
package app.billing;

import android.os.Build;
import android.view.View;

import app.callbacks.CustomDialogFragment;

import com.fenvivan.fenvivan.account.AccDetailsFragment;

public final class AccDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final AccDetailsFragment fragment;

    public AccDetailsClickListener(AccDetailsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AccDetailsFragment self = fragment;
        switch (type) {
            case 0 -> {
                ProfileRequestBuilder deviceBuilder = AccountDevice.builder();
                // The model is joined with nothing in between, so a manufacturer "Acme" and model
                // "X1" give the name "AcmeX1".
                String name = Build.MANUFACTURER.concat("".concat(Build.MODEL));

                if (name != null) {
                    // The name is recorded on the builder, but only the builder's uuid fields are
                    // read back below; the device itself is built with the constructor.
                    deviceBuilder.name = name;
                    deviceBuilder.nameSet = true;
                    // Builder falls back to the default uuid when none was set
                    String uuid;
                    if (deviceBuilder.uuidSet) {
                        uuid = deviceBuilder.uuid;
                    } else {
                        uuid = AccountDevice.$default$uuid();
                    }

                    AccountDevice device = new AccountDevice(name, uuid);
                    DeviceNameDialogFragment dialog = new DeviceNameDialogFragment();
                    dialog.parentFragment = self;
                    dialog.device = device;
                    // An empty current name gives the dialog its new-name title, while the field
                    // still shows the generated name.
                    dialog.currentName = "";
                    dialog.show(self.getParentFragmentManager(), null);
                } else {
                    throw new NullPointerException("");
                }
            }
            case 1 -> {
                // The options-dialog listener copies the uuid of the device it was opened for, but
                // this copies the fragment's own deviceUuid.
                self.selectedUuid = self.deviceUuid;
                new CustomDialogFragment(self, false, 2, true, null).show(self.getParentFragmentManager(), "");
            }
            // Type 2 and the default case are identical and leave selectedUuid as it was.
            case 2 -> {
                AccDetailsFragment f = self;
                new CustomDialogFragment(f, false, 2, true, null).show(f.getParentFragmentManager(), "");
            }
            default -> {
                AccDetailsFragment f = self;
                new CustomDialogFragment(f, false, 2, true, null).show(f.getParentFragmentManager(), "");
            }
        }
    }
}
