/*
 * Routes a tap to its owning renderer-mode dialog: action 0 closes it through dismissDialog, and
 * any other action is handed to the dialog's back-press handling.
 */
package app.renderer;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    public final int action;
    public final RendererModeDialog owner;

    public DialogClickListener(RendererModeDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                owner.dismissDialog(false, false);
                return;
            }
            default: {
                owner.dialog.onBackPressed();
            }
        }
    }
}
