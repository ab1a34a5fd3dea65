package com.apex.io.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvivan.fenvivan.utils.CustomRecyclerView;

import layouts.LoadingView;

/** View binding of fragment_epg. */
public final class FragmentEpgBinding {
    public final ConstraintLayout root;
    public final EpgLimitItemBinding limitBinding;
    public final TextView emptyText;
    public final CustomRecyclerView recyclerView;
    public final LoadingView progressHolder;
    public final ProgressBar progressBar;

    public FragmentEpgBinding(ConstraintLayout root, EpgLimitItemBinding limitBinding, TextView emptyText,
                              CustomRecyclerView recyclerView, LoadingView progressHolder, ProgressBar progressBar) {
        this.root = root;
        this.limitBinding = limitBinding;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.progressHolder = progressHolder;
        this.progressBar = progressBar;
    }
}
