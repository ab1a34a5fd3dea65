/*
 * Contract for the playlist dialog's listener: it receives both buttons to set up, plus add and
 * remove click hooks.
 */
package app.callbacks;

import android.widget.Button;

import androidx.fragment.app.DialogFragment;

public interface PlaylistDialogActions {

    void bindButtons(Button clearButton, Button addButton);

    void onAddClick(DialogFragment owner);

    void onRemoveClick(DialogFragment owner);
}
