package com.apex.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apex.io.R;
import com.fenvivan.fenvivan.utils.CustomRecyclerView;

import layouts.LoadingView;

/** View binding of fragment_playlist. */
public final class FragmentPlaylistBinding {
    public final ConstraintLayout root;
    public final TextView emptyText;
    public final CustomRecyclerView recyclerView;
    public final LoadingView loadingLayout;
    public final ProgressBar progressBar;

    private FragmentPlaylistBinding(ConstraintLayout root, TextView emptyText, CustomRecyclerView recyclerView,
                                    LoadingView loadingLayout, ProgressBar progressBar) {
        this.root = root;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
    }

    public static FragmentPlaylistBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
        return new FragmentPlaylistBinding((ConstraintLayout) root,
                Bindings.require(root, R.id.playlist_empty_view),
                Bindings.require(root, R.id.playlist_list),
                LoadingView.bind(Bindings.require(root, R.id.playlist_list_progress_view)),
                Bindings.require(root, R.id.playlist_loading_spinner));
    }
}
