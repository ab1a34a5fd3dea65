/*
 * Shows a full-screen dialog for entering a device name. The caller sets parentFragment, device
 * and currentName before showing it. onAttach casts parentFragment to BillingEvents, and
 * onCreateDialog inflates the layout, binds its views into a ComponentHolder and wires up the
 * click and editor listeners. onResume focuses the name field and raises the keyboard. binding
 * lives from onCreateDialog to onDestroyView, and the dialog dismisses itself whenever it pauses.
 */
package app.billing;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.binding.ViewBinder;
import app.bridge.ComponentHolder;
import app.globalsearch.EditorActionListener;
import app.ui2.ScreenFragment;
import app.util.AppUtils;
import app.util.DeviceUtils;

import com.apex.io.R;

public class DeviceNameDialogFragment extends ScreenFragment {

    /**
     * Set in onAttach from parentFragment; a null parentFragment casts without error and leaves
     * this null.
     */
    public BillingEvents callback;
    /**
     * Must be assigned before the fragment attaches, because onAttach reads it.
     */
    public Fragment parentFragment;
    public AccountDevice device;
    public ComponentHolder binding;
    public Dialog dialog;
    /**
     * Must be non-null before onCreateDialog; empty selects the new-name title, and any other
     * value selects the edit title.
     */
    public String currentName;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A parentFragment that is not BillingEvents makes this throw; the rethrow keeps the
            // exception type but puts the context in the message.
            callback = (BillingEvents) parentFragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + "");
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This reads binding, so it relies on the views created in onCreateDialog still being
        // bound.
        DeviceUtils.applyOrientation((ConstraintLayout) binding.primary, newConfig.orientation);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared here, so any later use of binding before a new onCreateDialog would throw.
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Dismissing on every pause means the dialog does not stay open once the screen is left.
        dismissDialog(false, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((EditText) binding.quaternary).requestFocus();
        // The keyboard is requested only when the dialog has a window.
        if (dialog.getWindow() != null) {
            DeviceUtils.showKeyboardFor(dialog.getWindow(), (EditText)binding.quaternary);
        }
    }

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        Context context = requireContext();
        dialog = new Dialog(context, DeviceUtils.getDialogTheme(getContext()));

        AppUtils.setupFullscreenDialog(getActivity(), dialog);

        View layout = LayoutInflater.from(getContext()).inflate(R.layout.fragment_acc_device_name, null, false);

        // id tracks the view currently being looked up, so a failed lookup reports the first
        // missing view.
        int id = R.id.buttons;

        // The views are checked one after another; any null lookup falls through to the exception
        // at the end.
        if ((LinearLayout) ViewBinder.findView(layout, R.id.buttons) != null) {
            id = R.id.device_cancel;
            Button cancel = (Button) ViewBinder.findView(layout, R.id.device_cancel);

            if (cancel != null) {
                id = R.id.device_name;
                EditText deviceName = (EditText) ViewBinder.findView(layout, R.id.device_name);

                if (deviceName != null) {
                    id = R.id.device_save;
                    Button save = (Button) ViewBinder.findView(layout, R.id.device_save);

                    if (save != null) {
                        id = R.id.device_title;
                        TextView launchPlayer = (TextView) ViewBinder.findView(layout, R.id.device_title);

                        if (launchPlayer != null) {
                            binding = new ComponentHolder((ConstraintLayout) layout, cancel, deviceName, save, launchPlayer, 20);
                            dialog.setContentView((ConstraintLayout) layout);

                            if (dialog.getWindow() != null) {
                                // -1 is MATCH_PARENT for both width and height, so the dialog
                                // fills the screen.
                                dialog.getWindow().setLayout(-1, -1);
                            }

                            DeviceUtils.applyOrientation((ConstraintLayout) binding.primary, getResources().getConfiguration().orientation);
                            ((ConstraintLayout) binding.primary).setOnClickListener(new AccDetailsSaveClickListener(this, 0));
                            ((Button) binding.secondary).setOnClickListener(new AccDetailsSaveClickListener(this, 1));
                            ((Button) binding.tertiary).setOnClickListener(new AccDetailsSaveClickListener(this, 2));
                            ((EditText) binding.quaternary).setOnEditorActionListener(new EditorActionListener(this, 2));

                            // currentName must not be null here, or equals throws.
                            if (currentName.equals("")) {
                                ((TextView) binding.quinary).setText(R.string.billing_device_new_name);
                            } else {
                                ((TextView) binding.quinary).setText(R.string.billing_device_edit_name);
                            }

                            ((EditText) binding.quaternary).setText(device.getName().trim());
                            // The dialog is returned only when the buttons container, cancel, name
                            // field, save and title views are all found.
                            return dialog;
                        }
                    }
                }
            }
        }

        // The message is the resource name of the missing view; for example, a layout with no save
        // button reports the device_save id.
        String resourceName = layout.getResources().getResourceName(id);
        throw new NullPointerException("".concat(resourceName));
    }
}
