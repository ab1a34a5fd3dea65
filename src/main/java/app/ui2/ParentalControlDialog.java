/*
 * Shows a full-screen parental-control password dialog whose button text and visible fields depend
 * on the mode set by the constructor: channel, continue, group, or the default on/off setup.
 * onCreateDialog inflates the layout and checks each required view. It wraps the views in a
 * ParentalControlBinding and wires click and focus listeners that receive this dialog.
 * validateInput checks whichever password fields are visible and sets an error on the first one
 * that fails. The dialog dismisses itself on pause, forwards dismissal to the optional listener
 * and drops the binding when its view is destroyed.
 */
package app.ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.groups.Group;

import app.databinding.ParentalControlBinding;
import app.globalsearch.PopupDialog;
import app.playback.BlockManager;
import app.support.text.CoreHelpers;
import app.util.AppSettings;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.StreamUtils;

public class ParentalControlDialog extends ScreenFragment {
    /**
     * Set in onCreateDialog and nulled in onDestroyView; onConfigurationChanged and validateInput
     * dereference it without a check, so they rely on the view being alive.
     */
    public ParentalControlBinding binding;

    public PopupDialog dialog;
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * The constructors set channelMode or continueMode, never both. onCreateDialog tests
     * channelMode, then continueMode, then groupMode, and falls back to the on/off setup when none
     * is true.
     */
    public boolean channelMode = false;
    public boolean continueMode = false;
    public boolean groupMode = false;

    /**
     * In onCreateDialog this matters only in channel mode, where for an already blocked channel it
     * picks the watch label over the unblock label.
     */
    public boolean watchMode = false;
    public Channel channel;
    public Group group;

    public ParentalControlDialog() {
    }

    // Confirms watching, blocking or unblocking a channel
    public ParentalControlDialog(boolean watch, Channel inputChannel, DialogInterface.OnDismissListener dismissCallback) {
        // The dismiss callback is kept so onDismiss can notify the caller once the dialog closes.
        channelMode = true;
        watchMode = watch;
        channel = inputChannel;
        dismissListener = dismissCallback;
    }

    // Asks for the password before continuing
    public ParentalControlDialog(int messageId) {
        continueMode = true;
    }

    /**
     * Leaves every mode flag false, so onCreateDialog shows the on/off password setup; mode and
     * style are not stored.
     */
    public ParentalControlDialog(int mode, int style) {
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Re-applies the new orientation to the root layout, so the layout follows rotation
        // without rebuilding the dialog.
        ConstraintLayout layout = (ConstraintLayout) binding.ʳˋˑ;
        DeviceUtils.applyOrientation(layout, newConfig.orientation);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the inflated views; nothing that runs after this may touch binding.
        binding = null;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Dismissing on pause means the dialog never outlives leaving the screen, so typed text is
        // discarded and the dismiss listener is notified through onDismiss.
        dismiss();
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new PopupDialog(this, requireContext(), DeviceUtils.getDialogTheme(getContext()), 10);
        AppUtils.setupFullscreenDialog(getActivity(), dialog);

        LayoutInflater inflater = LayoutInflater.from(dialog.getContext());
        View view = inflater.inflate(R.layout.popup_parental_control, null, false);

        // Each lookup stores its ID here before the null check, so when a break leaves the block,
        // viewId names the view that was missing.
        int viewId;

        // Leaving this block without returning means a required view is missing
        missingView:
        {
            viewId = R.id.activate_button;
            Button activateButton = (Button) view.findViewById(viewId);
            if (activateButton == null) {
                break missingView;
            }
            viewId = R.id.buttons;
            // The buttons row and the title are only checked for presence; neither is passed into
            // the binding.
            if ((LinearLayout) view.findViewById(viewId) == null) {
                break missingView;
            }
            viewId = R.id.close_button;
            Button closeButton = (Button) view.findViewById(viewId);
            if (closeButton == null) {
                break missingView;
            }
            viewId = R.id.newPassword;
            EditText newPassword = (EditText) view.findViewById(viewId);
            if (newPassword == null) {
                break missingView;
            }
            viewId = R.id.oldPassword;
            EditText oldPassword = (EditText) view.findViewById(viewId);
            if (oldPassword == null) {
                break missingView;
            }
            viewId = R.id.passwordFrequency;
            CheckBox passwordFrequency = (CheckBox) view.findViewById(viewId);
            if (passwordFrequency == null) {
                break missingView;
            }
            viewId = R.id.passwordFrequencyHint;
            TextView passwordFrequencyHint = (TextView) view.findViewById(viewId);
            if (passwordFrequencyHint == null) {
                break missingView;
            }
            viewId = R.id.repeatPassword;
            EditText repeatPassword = (EditText) view.findViewById(viewId);
            if (repeatPassword == null) {
                break missingView;
            }
            viewId = R.id.separator;
            View separator = view.findViewById(viewId);
            if (separator == null) {
                break missingView;
            }
            viewId = R.id.title;
            if ((TextView) view.findViewById(viewId) == null) {
                break missingView;
            }

            binding = new ParentalControlBinding((ConstraintLayout) view,
                    activateButton, closeButton, newPassword, oldPassword, passwordFrequency, passwordFrequencyHint,
                    repeatPassword, separator);
            dialog.setContentView(view);

            // Dialog.getWindow() may be null, in which case the full-size layout is skipped.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }

            ConstraintLayout layout = (ConstraintLayout) binding.ʳˋˑ;
            DeviceUtils.applyOrientation(layout, getResources().getConfiguration().orientation);

            ((EditText) binding.ᵔʻˏ).setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            ((EditText) binding.ˏˆˉ).setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            ((EditText) binding.ˆיʾ).setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

            ((EditText) binding.ᵔʻˏ).setVisibility(View.GONE);
            ((EditText) binding.ˏˆˉ).setVisibility(View.GONE);
            ((EditText) binding.ˆיʾ).setHint(R.string.enter_password);

            // Example: for a blocked channel, watch=true shows the watch label and watch=false
            // shows unblock; an unblocked channel always shows block, whatever watch is.
            if (channelMode) {
                // confirm channel watch or block
                if (BlockManager.isChannelBlocked(channel, false)) {
                    if (watchMode) {
                        ((Button) binding.ʲʴʾ).setText(R.string.app_watch);
                    } else {
                        ((Button) binding.ʲʴʾ).setText(R.string.app_unblock_button);
                    }
                } else {
                    ((Button) binding.ʲʴʾ).setText(R.string.app_block_button);
                }
            } else if (continueMode) {
                // confirmation of password entered
                ((Button) binding.ʲʴʾ).setText(R.string.app_continue);
            } else if (groupMode) {
                // block or unblock the group
                String playlistSource = StreamUtils.getDefaultPlaylist().getSource();
                // In group mode, group must already be assigned, since getName and getType are
                // called on it without a null check.
                String groupName = group.getName();

                // The playlist source for the blocked-group lookup comes from the default
                // playlist, not from the group itself.
                int groupType = group.getType();
                if (BlockManager.isGroupBlocked(groupType, playlistSource, groupName)) {
                    ((Button) binding.ʲʴʾ).setText(R.string.app_unblock_button);
                } else {
                    ((Button) binding.ʲʴʾ).setText(R.string.app_block_button);
                }
            } else {
                // turn the parental control off, or set a new password to turn it on
                if (AppSettings.hasPassword()) {
                    ((CheckBox) binding.ˊʾˌ).setVisibility(View.GONE);
                    ((TextView) binding.ʲˇʴ).setVisibility(View.GONE);
                    ((View) binding.ʽˇʾ).setVisibility(View.GONE);
                    ((Button) binding.ʲʴʾ).setText(R.string.app_turn_off_button);
                } else {
                    ((EditText) binding.ᵔʻˏ).setVisibility(View.VISIBLE);
                    ((EditText) binding.ˏˆˉ).setVisibility(View.VISIBLE);
                    ((EditText) binding.ˆיʾ).setVisibility(View.GONE);

                    ((CheckBox) binding.ˊʾˌ).setVisibility(View.GONE);
                    ((TextView) binding.ʲˇʴ).setVisibility(View.GONE);
                    ((View) binding.ʽˇʾ).setVisibility(View.GONE);
                    ((Button) binding.ʲʴʾ).setText(R.string.app_turn_on_button);
                }
            }

            ((ConstraintLayout) binding.ʳˋˑ).setOnClickListener(new PasswordClickListener(this, 0));

            ((Button) binding.ʾˁʴ).setOnClickListener(new PasswordClickListener(this, 1));

            ((EditText) binding.ˏˆˉ).setOnFocusChangeListener(new DialogFocusListener(this, 0));

            ((EditText) binding.ˆיʾ).setOnFocusChangeListener(new DialogFocusListener(this, 1));

            ((Button) binding.ʲʴʾ).setOnClickListener(new PasswordClickListener(this, 2));

            // Returning here is the only way out of the block that skips the missing-view error
            // below.
            return dialog;
        }

        // Reached only through a break; getResourceName turns the failed ID into its resource
        // name, so the exception names the exact view, such as close_button.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs the checks in order, stops at the first failure, gives that field an error and skips
     * fields that are hidden. Example: in setup mode, "abc" in the first field fails because its
     * length 3 is under 4, while "abcd" and "abce" pass the length checks but fail the match
     * check.
     */
    public final boolean validateInput() {
        int minLength = 4;
        // The text is trimmed before measuring, so "  ab  " counts as length 2 and fails.
        if (((EditText) binding.ᵔʻˏ).getVisibility() == View.VISIBLE && (((EditText) binding.ᵔʻˏ).getText().toString().trim().isEmpty() || ((EditText) binding.ᵔʻˏ).getText().toString().trim().length() < minLength)) {
            ((EditText) binding.ᵔʻˏ).setError(getString(R.string.error_small_password, minLength));
            return false;
        }

        if (((EditText) binding.ˏˆˉ).getVisibility() == View.VISIBLE && (((EditText) binding.ˏˆˉ).getText().toString().trim().isEmpty() || ((EditText) binding.ˏˆˉ).getText().toString().trim().length() < minLength)) {
            ((EditText) binding.ˏˆˉ).setError(getString(R.string.error_small_password, minLength));
            return false;
        }

        // Compares the trimmed texts, so entries that differ only by surrounding spaces count as
        // matching.
        if (((EditText) binding.ᵔʻˏ).getVisibility() == View.VISIBLE && ((EditText) binding.ˏˆˉ).getVisibility() == View.VISIBLE && !CoreHelpers.getTrimmedText((EditText) binding.ᵔʻˏ).equals(((EditText) binding.ˏˆˉ).getText().toString().trim())) {
            ((EditText) binding.ˏˆˉ).setError(getString(R.string.error_not_match_password));
            return false;
        }

        // This field is tested only for emptiness, without trimming or a length check; whether the
        // entry is the right password is not decided here.
        if (((EditText) binding.ˆיʾ).getVisibility() == View.VISIBLE && ((EditText) binding.ˆיʾ).getText().toString().isEmpty()) {
            ((EditText) binding.ˆיʾ).setError(getString(R.string.error_incorrect_password));
            return false;
        }

        // Also returned when every checked field is hidden.
        return true;
    }
}
