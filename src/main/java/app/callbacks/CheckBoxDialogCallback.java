/*
 * Contract for a dialog with a title, message, check box and button: the implementer binds these
 * views and handles check-box changes.
 */
package app.callbacks;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public interface CheckBoxDialogCallback {

    void bindViews(CustomDialogFragment dialog, TextView title, TextView message, CheckBox checkBox, Button button);

    void onCheckBoxChanged(DialogFragment owner, CheckBox checkBox);
}
