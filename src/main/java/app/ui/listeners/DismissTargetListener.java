package app.ui.listeners;

import android.content.DialogInterface;

/** Dismiss listener of a CustomDialogFragment hosted by a fragment. */
public interface DismissTargetListener extends DialogInterface.OnDismissListener {
}
