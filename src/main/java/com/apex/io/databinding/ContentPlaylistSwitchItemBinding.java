package com.apex.io.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apex.io.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** View binding of content_playlist_switch_item: a clickable row with a title and a switch. */
public final class ContentPlaylistSwitchItemBinding {
    public final ConstraintLayout root;
    public final FrameLayout row;
    public final TextView label;
    public final SwitchMaterial toggle;

    private ContentPlaylistSwitchItemBinding(ConstraintLayout root, FrameLayout row, TextView label, SwitchMaterial toggle) {
        this.root = root;
        this.row = row;
        this.label = label;
        this.toggle = toggle;
    }

    public static ContentPlaylistSwitchItemBinding bind(View view) {
        return new ContentPlaylistSwitchItemBinding((ConstraintLayout) view, Bindings.require(view, R.id.switch_item_row),
                Bindings.require(view, R.id.switch_item_label), Bindings.require(view, R.id.switch_item_toggle));
    }
}
