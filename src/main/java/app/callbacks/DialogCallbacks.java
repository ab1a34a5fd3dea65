package app.callbacks;

import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * The implementer gets the message and both buttons to bind, plus a hook for each button. A click
 * on the first button (primaryButton) calls onSecondaryClick, one on the second (closeButton)
 * onPrimaryClick.
 */
public interface DialogCallbacks {

    void bindButtons(CustomDialogFragment dialog, TextView message, Button primaryButton, Button closeButton);

    void onPrimaryClick(DialogFragment owner);

    void onSecondaryClick(DialogFragment owner);
}
