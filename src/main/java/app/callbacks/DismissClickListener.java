/*
 * Click listener holding a VideoDetailsDialog and an index. Whatever view it is attached to, a
 * click dismisses that dialog.
 */
package app.callbacks;

import android.view.View;

import java.util.logging.Logger;

public final class DismissClickListener implements View.OnClickListener {

    public final VideoDetailsDialog dialog;
    public final int index;

    public DismissClickListener(final VideoDetailsDialog dialog, final int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        // Both branches do the same thing, so the index chosen at construction never changes the
        // result of a click.
        switch (index) {
            case 0: {
                final Logger logger = VideoDetailsDialog.LOGGER;
                dialog.dismiss();
                return;
            }
            default: {
                final Logger logger = VideoDetailsDialog.LOGGER;
                dialog.dismiss();
                return;
            }
        }
    }
}
