package com.fenvivan.fenvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;

import app.core.util.ObjectHolder;

/**
 * View binding of layout/activity_channel_list, written by hand in the shape of a generated one.
 * root and loadingFrame are the same view (the delayed loading spinner); holder and loadingHolder
 * are the same progress overlay (content_main_progress).
 */
public final class ActivityChannelListBinding {
    public final LinearLayout layout;
    public final Toolbar toolbar;
    public final ListView listView;
    public final GridView gridView;
    public final RecyclerView sortList;
    public final TextView emptyView;
    public final FrameLayout loadingFrame;
    public final FrameLayout root;
    public final FrameLayout fragmentContainer;
    public final ObjectHolder holder;
    public final ObjectHolder loadingHolder;

    private ActivityChannelListBinding(View layout) {
        this.layout = (LinearLayout) layout;
        toolbar = layout.findViewById(R.id.channel_list_toolbar);
        listView = layout.findViewById(R.id.channel_list_view);
        gridView = layout.findViewById(R.id.channel_grid_view);
        sortList = layout.findViewById(R.id.channel_sort_list);
        emptyView = layout.findViewById(R.id.channel_list_empty);
        loadingFrame = layout.findViewById(R.id.channel_list_loading);
        root = loadingFrame;
        fragmentContainer = layout.findViewById(R.id.channel_list_fragment_container);
        holder = ObjectHolder.bindProgressView(layout.findViewById(R.id.channel_list_progress));
        loadingHolder = holder;
    }

    public LinearLayout getRoot() {
        return layout;
    }

    public static ActivityChannelListBinding inflate(LayoutInflater inflater) {
        return new ActivityChannelListBinding(inflater.inflate(R.layout.activity_channel_list, null, false));
    }
}
