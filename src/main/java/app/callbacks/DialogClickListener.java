package app.callbacks;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    public final PlaylistDialogFragment fragment;

    public final int index;

    public DialogClickListener(final PlaylistDialogFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Index 0 calls onRemoveClick and 1 calls onAddClick on the fragment's listener. Any other
        // index, such as the 2 used for the root view, dismisses the dialog.
        switch (this.index) {
            case 0:
                fragment.listener.onRemoveClick(fragment);
                return;
            case 1:
                fragment.listener.onAddClick(fragment);
                return;
            default:
                fragment.dismiss();
                return;
        }
    }
}
