/*
 * Dialog button listener whose behaviour is fixed by an integer selector given at construction.
 * The shared instance is built with selector 1, so its clicks leave the dialog open; pass 0 to get
 * a listener that dismisses the dialog instead.
 */
package app.oaid;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    // Selects the click behaviour: 0 dismisses the dialog, anything else does nothing.
    public final int kind;
    public static final DismissClickListener instance = new DismissClickListener(1);

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    private void handleDialogClick(DialogInterface dialogInterface, int i) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                return;
        }
    }
}
