package app.dispatch2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout/fragment_group_options.
 */
public final class GroupOptionsBinding {
    public final ConstraintLayout root;
    public final View separator;
    public final Button editNameButton;
    public final Button parentalButton;
    public final TextView parentalTextView;
    public final Toolbar toolbar;

    public GroupOptionsBinding(ConstraintLayout root, View separator, Button editNameButton, Button parentalButton,
                               TextView parentalTextView, Toolbar toolbar) {
        this.root = root;
        this.separator = separator;
        this.editNameButton = editNameButton;
        this.parentalButton = parentalButton;
        this.parentalTextView = parentalTextView;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
