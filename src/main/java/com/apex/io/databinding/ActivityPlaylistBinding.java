package com.apex.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.apex.io.R;

/** View binding of activity_playlist; the fragment container is only checked for presence. */
public final class ActivityPlaylistBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;

    private ActivityPlaylistBinding(LinearLayout root, Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    public static ActivityPlaylistBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_playlist, null, false);
        Bindings.require(root, R.id.playlist_fragment);
        return new ActivityPlaylistBinding((LinearLayout) root, Bindings.require(root, R.id.playlist_toolbar));
    }
}
