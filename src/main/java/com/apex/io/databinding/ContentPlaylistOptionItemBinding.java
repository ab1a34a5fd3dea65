package com.apex.io.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apex.io.R;

/** View binding of content_playlist_option_item: a clickable row with a title and its value. */
public final class ContentPlaylistOptionItemBinding {
    public final ConstraintLayout root;
    public final FrameLayout row;
    public final TextView title;
    public final TextView value;

    private ContentPlaylistOptionItemBinding(ConstraintLayout root, FrameLayout row, TextView title, TextView value) {
        this.root = root;
        this.row = row;
        this.title = title;
        this.value = value;
    }

    public static ContentPlaylistOptionItemBinding bind(View view) {
        return new ContentPlaylistOptionItemBinding((ConstraintLayout) view, Bindings.require(view, R.id.option_item_row),
                Bindings.require(view, R.id.option_item_title), Bindings.require(view, R.id.option_item_value));
    }
}
