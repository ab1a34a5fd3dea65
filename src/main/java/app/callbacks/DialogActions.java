/*
 * Contract for a message-and-confirm dialog: the implementer binds the message and button, then
 * handles confirm clicks.
 */
package app.callbacks;

import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public interface DialogActions {

    void bindViews(CustomDialogFragment dialog, TextView message, Button confirmButton);

    void onConfirmClick(DialogFragment owner);
}
