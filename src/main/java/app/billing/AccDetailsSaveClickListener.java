/*
 * Handles clicks for the device-name dialog, and the mode passed to the constructor picks the
 * behaviour. Modes 0 and 1 only dismiss the dialog. Any other mode validates the typed name and
 * dismisses the dialog. Then, depending on currentName or on whether the name changed, it packs
 * the new name and the device uuid into an AccountDevice. Those values go into a map sent through
 * the AccDetailsFragment's callable functions; a ModelAdapter maps the result and an
 * AccDetailsTaskListener receives it.
 */
package app.billing;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.apex.io.R;
import com.google.android.gms.internal.ads.u2c6u2ccu5d9;
import com.fenvivan.fenvivan.account.AccDetailsFragment;
import app.support.text.CoreHelpers;
import app.json.model.ModelAdapter;
import app.util.DeviceUtils;

import java.util.Arrays;
import java.util.HashMap;

public final class AccDetailsSaveClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 both dismiss, and every other value, negative ones
     * included, runs the save path.
     */
    public final int mode;
    public final DeviceNameDialogFragment owner;

    public AccDetailsSaveClickListener(DeviceNameDialogFragment owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:
            {
                DeviceNameDialogFragment dialog = owner;
                dialog.dismissDialog(false, false);
            }
            break;
            
            case 1:
            {
                DeviceNameDialogFragment dialog = owner;
                dialog.dismissDialog(false, false);
            }
            break;
            
            default:
            {
                DeviceNameDialogFragment dialog = owner;
                EditText editText = (EditText) dialog.binding.quaternary;
                String text = CoreHelpers.getTrimmedText(editText);
                TextView input = editText;

                // TextUtils.isEmpty also covers a null result, so the length check never runs on
                // null. A trimmed name needs at least 4 characters: "abc" (3) sets the error and
                // keeps the dialog open, while "abcd" passes.
                if (TextUtils.isEmpty(text) || text.length() < 4) {
                    input.setError(dialog.getString(R.string.error_small_password, 4));
                } else {
                    // Clears an error left by an earlier failed attempt before the dialog is
                    // dismissed.
                    input.setError(null);
                    dialog.dismissDialog(false, false);
                    
                    // Both names are trimmed, so a name that differs only in surrounding spaces
                    // counts as unchanged and nothing is sent, unless the currentName check alone
                    // lets the request through.
                    String oldName = dialog.device.getName().trim();
                    String newName = CoreHelpers.getTrimmedText((EditText) dialog.binding.quaternary);
                    if (dialog.currentName.equals("")
                            || !oldName.equals(newName)) {

                        ProfileRequestBuilder builder = AccountDevice.builder();
                        // Name and uuid must be non-null; either being null throws
                        // NullPointerException before the device is built.
                        if (newName == null) {
                            throw new NullPointerException("");
                        }
                        builder.name = newName;
                        builder.nameSet = true;
                        String uuid = dialog.device.getUuid();
                        if (uuid == null) {
                            throw new NullPointerException("");
                        }
                        builder.uuid = uuid;
                        builder.uuidSet = true;
                        // Values not set on the builder fall back to the defaults of AccountDevice
                        AccountDevice device = new AccountDevice(
                                !builder.nameSet ? AccountDevice.$default$name() : builder.name,
                                !builder.uuidSet ? AccountDevice.$default$uuid() : builder.uuid);

                        // The dialog's callback must be an AccDetailsFragment; any other type
                        // throws ClassCastException here.
                        AccDetailsFragment fragment = (AccDetailsFragment) dialog.callback;
                        String action = dialog.currentName;
                        // currentName picks which remote call is made. Each branch sends the
                        // trimmed name and uuid but uses a different ModelAdapter kind (3 or 4)
                        // and AccDetailsTaskListener mode (2 or 3).
                        if (action.equals("")) {
                            String name = device.getName();
                            // This branch takes the uuid from the fragment's deviceUuid, not from
                            // the built device. A missing uuid, an empty name or a name over 100
                            // characters (e.g. 101) shows the generic error message instead of
                            // calling out.
                            if (!TextUtils.isEmpty(fragment.deviceUuid) && !TextUtils.isEmpty(name)
                                    && name.length() <= 100) {
                                u2c6u2ccu5d9 binding = fragment.binding;
                                // Passes the four bound buttons to toggleButtons with true before
                                // the call starts; the completion listener receives the same
                                // fragment.
                                fragment.toggleButtons(Arrays.asList(new Button[]{(Button) binding.ʳˋˑ,
                                        (Button) binding.ʲʴʾ, (Button) binding.ʾˁʴ,
                                        (Button) binding.ʽˇʾ}), true);
                                HashMap<String, String> map = new HashMap<>();
                                map.put("", name.trim());
                                map.put("", fragment.deviceUuid.trim());
                                fragment.functions.callable("")
                                        .call(map).continueWith(new ModelAdapter(3))
                                        .addOnCompleteListener(new AccDetailsTaskListener(fragment, 2));
                            } else {
                                DeviceUtils.showMessage(fragment.getContext(), 1,
                                        fragment.getString(R.string.error_something_went_wrong_code,
                                                ""));
                            }
                        } else if (action.equals("")) {
                            // Here the uuid comes from the built device, which carries the dialog
                            // device's uuid; the same 100-character name limit applies.
                            if (!TextUtils.isEmpty(device.getUuid())
                                    && !TextUtils.isEmpty(device.getName())
                                    && device.getName().length() <= 100) {
                                u2c6u2ccu5d9 binding = fragment.binding;
                                fragment.toggleButtons(Arrays.asList(new Button[]{(Button) binding.ʳˋˑ,
                                        (Button) binding.ʲʴʾ, (Button) binding.ʾˁʴ,
                                        (Button) binding.ʽˇʾ}), true);
                                HashMap<String, String> map = new HashMap<>();
                                map.put("", device.getName().trim());
                                map.put("", device.getUuid().trim());
                                fragment.functions.callable("")
                                        .call(map).continueWith(new ModelAdapter(4))
                                        .addOnCompleteListener(new AccDetailsTaskListener(fragment, 3));
                            } else {
                                DeviceUtils.showMessage(fragment.getContext(), 1,
                                        fragment.getString(R.string.error_something_went_wrong_code,
                                                ""));
                            }
                        }
                    }
                }
            }
            break;
        }
    }
}
