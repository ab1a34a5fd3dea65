package app.callbacks;

import android.view.View;

import java.util.logging.Logger;

public final class ButtonClickListener implements View.OnClickListener {

    public final TranslationDetailsDialog owner;

    public final int index;

    public ButtonClickListener(final TranslationDetailsDialog owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        // Both branches make the same dismiss() call on the owner, so the index given at
        // construction does not change what a click does.
        switch (index) {
            case 0: {
                final Logger logger = TranslationDetailsDialog.LOGGER;
                owner.dismiss();

                return;
            }
            default: {
                final Logger logger = TranslationDetailsDialog.LOGGER;
                owner.dismiss();

                return;
            }
        }
    }
}
