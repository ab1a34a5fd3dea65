/*
 * Shows a full-screen dialog of actions for one AccountDevice, with the device name as the toolbar
 * title and buttons to name or remove it. The code that opens it must set targetFragment and
 * device first: onAttach casts targetFragment to DetailsHost, and onCreateDialog reads
 * device.getName(). onCreateDialog creates binding, onDestroyView clears it, and
 * onConfigurationChanged and onStart read it in between. Every click is forwarded to an
 * AccDetailsActionListener with a code that tells which view was pressed, and onPause dismisses
 * the dialog.
 */
package app.billing;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.bridge.ChannelDao;
import app.ui2.ScreenFragment;
import app.util.DeviceUtils;
import app.util.AppUtils;
import app.binding.ViewBinder;

import com.apex.io.R;

public class DeviceOptionsDialogFragment extends ScreenFragment {

    /**
     * Must be a DetailsHost; a null target casts without error and leaves listener null.
     */
    public Fragment targetFragment;
    public ChannelDao binding;
    public DetailsHost listener;
    public AccountDevice device;

    @Override
    public final void onAttach(Context context) {
        super.onAttach((Context)context);
        try {
            listener = (DetailsHost) targetFragment;
        } catch (ClassCastException e) {
            // The cast failure is rethrown with only the context's string as its message.
            throw (ClassCastException)(new ClassCastException(context + ""));
        }
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On rotation the layout orientation and the toolbar height are both reapplied for the new
        // configuration.
        DeviceUtils.applyOrientation((ConstraintLayout) binding.root, newConfig.orientation);
        int toolbarHeight = DeviceUtils.getToolbarHeight(requireContext());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((Toolbar) binding.toolbar).getLayoutParams();
        // The height and the minimum height are both set so the toolbar keeps the height
        // DeviceUtils computed.
        params.height = toolbarHeight;
        ((Toolbar) binding.toolbar).setMinimumHeight(toolbarHeight);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view tree is not kept alive through binding.
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The dialog is closed whenever the fragment pauses, so it does not stay open across a
        // pause.
        dismissDialog(false, false);
    }

    @Override
    public final void onStart() {
        // Gives the name button focus each time the dialog starts.
        super.onStart();
        ((Button) binding.nameButton).requestFocus();
    }

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), DeviceUtils.getDialogTheme(getContext()));
        AppUtils.setupFullscreenDialog(getActivity(), dialog);
        // The view is inflated with no parent, so the window is sized to MATCH_PARENT explicitly
        // below.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_acc_device_options, null, false);

        // bind the views; on failure report the id of the first missing one
        int missingId = R.id.device_options_name;
        // The lookups are nested, and missingId moves forward at each step, so a failure reports
        // the first view that was not found.
        Button nameButton = (Button) ViewBinder.findChildViewById(dialogView, R.id.device_options_name);
        if (nameButton != null) {
            missingId = R.id.device_options_remove;
            Button removeButton = (Button) ViewBinder.findChildViewById(dialogView, R.id.device_options_remove);
            if (removeButton != null) {
                missingId = R.id.device_options_toolbar;
                Toolbar toolbar = (Toolbar) ViewBinder.findChildViewById(dialogView, R.id.device_options_toolbar);
                if (toolbar != null) {
                    ConstraintLayout root = (ConstraintLayout) dialogView;
                    binding = new ChannelDao(root, nameButton, removeButton, toolbar, 20);
                    dialog.setContentView(root);
                    // getWindow can return null, so the layout is set only when a window exists.
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                    DeviceUtils.applyOrientation((ConstraintLayout) binding.root, getResources().getConfiguration().orientation);

                    // # toolbar
                    ((Toolbar) binding.toolbar).setTitle(device.getName());
                    // On large screens the toolbar has no navigation icon; on other screens it
                    // shows a close icon.
                    if(DeviceUtils.isLargeScreen(getContext())) {
                        ((Toolbar) binding.toolbar).setNavigationIcon(null);
                    }
                    else {
                        ((Toolbar) binding.toolbar).setNavigationIcon(R.drawable.ic_24_close);
                    }
                    DeviceUtils.tintToolbar(requireContext(), (Toolbar) binding.toolbar);

                    // # listeners
                    ((ConstraintLayout) binding.root).setOnClickListener(new AccDetailsActionListener(this, 2));
                    ((Toolbar) binding.toolbar).setNavigationOnClickListener(new AccDetailsActionListener(this, 3));
                    ((Button) binding.nameButton).setOnClickListener(new AccDetailsActionListener(this, 0));
                    ((Button) binding.removeButton).setOnClickListener(new AccDetailsActionListener(this, 1));
                    return dialog;
                }
            }
        }
        // Reached only when a lookup returns null; for example, a missing toolbar yields the
        // resource name of device_options_toolbar.
        throw new NullPointerException("".concat(dialogView.getResources().getResourceName(missingId)));
    }

}
