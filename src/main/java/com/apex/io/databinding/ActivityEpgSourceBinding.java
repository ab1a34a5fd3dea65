package com.apex.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.apex.io.R;

import layouts.LoadingView;

/** View binding of activity_epg_source. */
public final class ActivityEpgSourceBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final EditText nameEdit;
    public final EditText urlEdit;
    public final ContentPlaylistSwitchItemBinding activeHolder;
    /** The update frequency row; "Done" on the URL keyboard moves the focus here. */
    public final ContentPlaylistOptionItemBinding sourceLayout;
    public final ContentPlaylistOptionItemBinding timeOffsetHolder;
    public final Button deleteButton;
    public final LoadingView loadingLayout;

    private ActivityEpgSourceBinding(View root) {
        this.root = (ConstraintLayout) root;
        toolbar = Bindings.require(root, R.id.epg_source_toolbar);
        nameEdit = Bindings.require(root, R.id.epg_source_name);
        urlEdit = Bindings.require(root, R.id.epg_source_url);
        activeHolder = ContentPlaylistSwitchItemBinding.bind(Bindings.require(root, R.id.epg_source_active));
        sourceLayout = ContentPlaylistOptionItemBinding.bind(Bindings.require(root, R.id.epg_source_update_frequency));
        timeOffsetHolder = ContentPlaylistOptionItemBinding.bind(Bindings.require(root, R.id.epg_source_time_offset));
        deleteButton = Bindings.require(root, R.id.epg_source_delete);
        loadingLayout = LoadingView.bind(Bindings.require(root, R.id.epg_source_progress_view));
    }

    public static ActivityEpgSourceBinding inflate(LayoutInflater inflater) {
        return new ActivityEpgSourceBinding(inflater.inflate(R.layout.activity_epg_source, null, false));
    }
}
