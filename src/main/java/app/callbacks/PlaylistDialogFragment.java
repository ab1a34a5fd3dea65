/*
 * Shows a full-screen popup with two buttons and sends their clicks to a PlaylistDialogActions
 * listener. onAttach chooses the listener, taking playlistActivity when it is set and otherwise
 * casting the fragment given at construction. onCreateDialog then builds the dialog, binds the
 * layout by hand, attaches DialogClickListener instances and passes both buttons to the listener.
 * The binding exists from onCreateDialog until onDestroyView, and onConfigurationChanged uses it
 * to re-apply the orientation layout.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.globalsearch.PopupDialog;
import app.ui2.ScreenFragment;
import app.util.AppUtils;
import app.util.DeviceUtils;
import com.apex.io.R;
import com.fenvivan.fenvivan.playlists.PlaylistActivity;

import com.apex.io.databinding.PopupCustomDialogMultipleButtonsBinding;

public final class PlaylistDialogFragment extends ScreenFragment {

    /**
     * Set in onCreateDialog and cleared to null in onDestroyView, so it is only valid in between.
     */
    public PopupCustomDialogMultipleButtonsBinding binding;
    public PopupDialog dialog;
    public PlaylistDialogActions listener;
    /**
     * Must be assigned before onAttach runs to be used as the listener instead of fragment.
     */
    public PlaylistActivity playlistActivity;

    public final Fragment fragment;

    public PlaylistDialogFragment(final Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);

        // Only the cast of fragment can fail here, and its ClassCastException is replaced by one
        // whose message names the context.
        try {
            if (playlistActivity != null) {
                listener = playlistActivity;
                return;
            }

            listener = (PlaylistDialogActions) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement Listener");
        }
    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        final ConstraintLayout root = (ConstraintLayout) binding.root;
        DeviceUtils.adjustForOrientation(root, newConfig.orientation);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Going to the background dismisses the dialog, as a tap on the root view does.
        dismiss();
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Context context = getContext();

        dialog = new PopupDialog(this, context, DeviceUtils.getDeviceKind(getContext()), 6);

        final FragmentActivity activity = getActivity();

        AppUtils.setupFullscreenDialog(activity, dialog);

        // Inflated from the dialog's own context with no parent, because the view is attached
        // through setContentView below.
        final LayoutInflater inflater = LayoutInflater.from(dialog.getContext());
        final View inflatedView = inflater.inflate(R.layout.popup_custom_dialog_multiple_buttons, null, false);

        // Records which required view was not found, for the exception thrown at the end.
        int missingRequiredId;

        // The three views are checked in order: button one, then button two, then the separator.
        // The first one missing decides the error, and no binding is made.
        final Button buttonOne = (Button) inflatedView.findViewById(R.id.custom_dialog_button_one);
        if (buttonOne != null) {
            final Button buttonTwo = (Button) inflatedView.findViewById(R.id.custom_dialog_button_two);
            if (buttonTwo != null) {
                final View separatorView = inflatedView.findViewById(R.id.custom_dialog_separator);
                if (separatorView != null) {
                    final ConstraintLayout owner = (ConstraintLayout) inflatedView;
                    binding = new PopupCustomDialogMultipleButtonsBinding(owner, buttonOne, buttonTwo, separatorView);

                    dialog.setContentView((ConstraintLayout) binding.root);

                    // -1 is MATCH_PARENT: the dialog fills the whole screen
                    dialog.getWindow().setLayout(-1, -1);

                    final ConstraintLayout root = (ConstraintLayout) this.binding.root;
                    DeviceUtils.adjustForOrientation(root, getResources().getConfiguration().orientation);

                    final ConstraintLayout binding1 = (ConstraintLayout) this.binding.root;
                    // Index 2 falls to DialogClickListener's default branch, so a tap on the root
                    // view dismisses the dialog.
                    binding1.setOnClickListener(new DialogClickListener(this, 2));

                    final Button button = (Button) binding.buttonOne;
                    // Button one leads to the listener's onRemoveClick and button two to its
                    // onAddClick.
                    button.setOnClickListener(new DialogClickListener(this, 0));

                    final Button button1 = (Button) binding.buttonTwo;
                    button1.setOnClickListener(new DialogClickListener(this, 1));

                    // The listener gets the buttons only after their click listeners are attached,
                    // so a click listener it sets on them replaces DialogClickListener.
                    final PlaylistDialogActions listener = this.listener;

                    final Button button2 = (Button) binding.buttonOne;
                    final Button button3 = (Button) binding.buttonTwo;
                    // Button one is passed as clearButton and button two as addButton.
                    listener.bindButtons(button2, button3);

                    return dialog;
                }
                missingRequiredId = R.id.custom_dialog_separator;
            } else {
                missingRequiredId = R.id.custom_dialog_button_two;
            }
        } else {
            missingRequiredId = R.id.custom_dialog_button_one;
        }

        // getResourceName gives the full resource name, so if only button one exists the message
        // ends with custom_dialog_button_two.
        final String resourceName = inflatedView.getResources().getResourceName(missingRequiredId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
