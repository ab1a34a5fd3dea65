/*
 * Shows a full-screen dialog for editing the display name of a group, or of a channel when no
 * group is set. onCreateDialog inflates the layout, checks each required view, builds the binding,
 * wires the buttons and fills the name field. onResume then focuses that field and opens the
 * keyboard. Pausing dismisses the dialog, and each dismissal is passed on to onDismissListener
 * after the base handling.
 */
package app.ui2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.databinding.DeviceDialogBinding;
import com.fenvivan.fenvivan.groups.Group;

import app.playback.DisplayNameStore;
import app.globalsearch.EditorActionListener;
import app.util.AppUtils;
import app.util.DeviceUtils;

/**
 * Callers set channel or group, and optionally onDismissListener, before the dialog is created;
 * group wins when both are set.
 */
public class DeviceNameDialogFragment extends ScreenFragment {
   public Dialog dialog;
   public DeviceDialogBinding binding;
   public Channel channel;
   public Group group;
   public DialogInterface.OnDismissListener onDismissListener;

   public void onConfigurationChanged(Configuration configuration) {
      super.onConfigurationChanged(configuration);
      // The base call first re-applies ScreenFragment's screen settings, then the root layout is
      // rearranged for the new orientation.
      ConstraintLayout rootLayout = (ConstraintLayout)this.binding.root;
      DeviceUtils.applyOrientation(rootLayout, configuration.orientation);
   }

   public void onDestroyView() {
      super.onDestroyView();
      // The binding is valid only from onCreateDialog until here. Callbacks that run later must not read it.
      this.binding = null;
   }

   public void onDismiss(DialogInterface dialogInterface) {
      super.onDismiss(dialogInterface);
      DialogInterface.OnDismissListener listener = this.onDismissListener;
      if (listener != null) {
         listener.onDismiss(dialogInterface);
      }

   }

   public void onPause() {
      super.onPause();
      // Any pause closes the dialog; onDismiss still runs, so the listener is notified in this
      // case too.
      this.dismiss();
   }

   public void onResume() {
      super.onResume();
      ((EditText)this.binding.name).requestFocus();
      if (this.dialog.getWindow() != null) {
         DeviceUtils.showKeyboard(this.dialog.getWindow(), (EditText)this.binding.name);
      }

   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      // Kept in a field because onResume later needs its window.
      this.dialog = new Dialog(this.requireContext(), DeviceUtils.getDialogTheme(this.getContext()));
      AppUtils.setupFullscreenDialog(this.getActivity(), this.dialog);
      View view = LayoutInflater.from(this.getContext()).inflate(R.layout.fragment_edit_name, null, false);
      // Tracks which required view is being looked up, for the error message below
      int missingId = R.id.buttons;
      // Each lookup runs only if the previous one succeeded, and missingId is moved just before
      // it. If buttons, cancel and name exist but device_reset does not, control falls through
      // with missingId = R.id.device_reset, and the exception names that resource.
      if ((LinearLayout)view.findViewById(R.id.buttons) != null) {
         missingId = R.id.device_cancel;
         Button cancelButton = (Button)view.findViewById(R.id.device_cancel);
         if (cancelButton != null) {
            missingId = R.id.device_name;
            EditText nameText = (EditText)view.findViewById(R.id.device_name);
            if (nameText != null) {
               missingId = R.id.device_reset;
               Button resetButton = (Button)view.findViewById(R.id.device_reset);
               if (resetButton != null) {
                  missingId = R.id.device_save;
                  Button saveButton = (Button)view.findViewById(R.id.device_save);
                  if (saveButton != null) {
                     missingId = R.id.device_title;
                     TextView titleView = (TextView)view.findViewById(R.id.device_title);
                     if (titleView != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout)view;
                        this.binding = new DeviceDialogBinding(rootLayout, cancelButton, nameText, resetButton, saveButton, titleView);
                        this.dialog.setContentView(rootLayout);
                        if (this.dialog.getWindow() != null) {
                           // -1 is MATCH_PARENT, so the window fills the screen in both
                           // directions.
                           this.dialog.getWindow().setLayout(-1, -1);
                        }

                        int orientation = this.getResources().getConfiguration().orientation;
                        DeviceUtils.applyOrientation((ConstraintLayout)this.binding.root, orientation);
                        ((ConstraintLayout)this.binding.root).setOnClickListener(new ButtonClickListener(this, 0));
                        ((Button)this.binding.cancel).setOnClickListener(new ButtonClickListener(this, 1));
                        ((Button)this.binding.reset).setOnClickListener(new ButtonClickListener(this, 2));
                        ((Button)this.binding.save).setOnClickListener(new ButtonClickListener(this, 3));
                        ((EditText)this.binding.name).setOnEditorActionListener(new EditorActionListener(this, 6));
                        ((TextView)this.binding.title).setText(R.string.billing_device_edit_name);
                        Group currentGroup = this.group;
                        String displayName;
                        if (currentGroup != null) {
                           displayName = DisplayNameStore.getGroupDisplayName(currentGroup);
                        } else {
                           displayName = DisplayNameStore.getChannelDisplayName(this.channel);
                        }

                        ((EditText)this.binding.name).setText(displayName);
                        return this.dialog;
                     }
                  }
               }
            }
         }
      }

      // Reached only when a required view is missing; getResourceName gives the full
      // package:type/name form of missingId.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
