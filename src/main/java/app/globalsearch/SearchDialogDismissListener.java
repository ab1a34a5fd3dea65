/*
 * Clears the owning SearchFragment's dialogShown flag when a dialog closes, so the fragment can
 * show a dialog again; both branches do the same thing, so kind has no effect.
 */
package app.globalsearch;

import android.content.DialogInterface;

public final class SearchDialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final SearchFragment owner;

    public SearchDialogDismissListener(SearchFragment searchFragment, int i) {
        this.kind = i;
        this.owner = searchFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                this.owner.dialogShown = false;
                return;
            default:
                this.owner.dialogShown = false;
                return;
        }
    }
}
