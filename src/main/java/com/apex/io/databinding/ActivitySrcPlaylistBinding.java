package com.apex.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.apex.io.R;

import layouts.LoadingView;

/** View binding of activity_src_playlist; the FAQ view is only checked for presence. */
public final class ActivitySrcPlaylistBinding {
    public final ConstraintLayout root;
    public final LoadingView loadingLayout;
    public final ContentPlaylistOptionItemBinding archiveDaysHolder;
    public final ContentPlaylistOptionItemBinding archiveTypeHolder;
    public final ContentPlaylistSwitchItemBinding enabledHolder;
    public final ContentPlaylistSwitchItemBinding loadEpgHolder;
    public final ContentPlaylistOptionItemBinding updateFrequencyHolder;
    public final ContentPlaylistSwitchItemBinding useAllEpgsHolder;
    public final ContentPlaylistOptionItemBinding useSelectedEpgsHolder;
    public final EditText userAgentEdit;
    public final CheckBox userAgentCheckBox;
    public final Button deleteButton;
    public final Button fileButton;
    public final EditText nameEdit;
    public final TextView notFoundView;
    public final ScrollView scrollView;
    public final EditText sourceEdit;
    public final Toolbar toolbar;

    private ActivitySrcPlaylistBinding(View root) {
        this.root = (ConstraintLayout) root;
        loadingLayout = LoadingView.bind(Bindings.require(root, R.id.playlist_progress_view));
        archiveDaysHolder = ContentPlaylistOptionItemBinding.bind(Bindings.require(root, R.id.playlist_src_archive_days));
        archiveTypeHolder = ContentPlaylistOptionItemBinding.bind(Bindings.require(root, R.id.playlist_src_archive_type));
        enabledHolder = ContentPlaylistSwitchItemBinding.bind(Bindings.require(root, R.id.playlist_src_enabled));
        loadEpgHolder = ContentPlaylistSwitchItemBinding.bind(Bindings.require(root, R.id.playlist_src_load_epg_from_playlist));
        updateFrequencyHolder = ContentPlaylistOptionItemBinding.bind(Bindings.require(root, R.id.playlist_src_update_frequency));
        useAllEpgsHolder = ContentPlaylistSwitchItemBinding.bind(Bindings.require(root, R.id.playlist_src_use_all_epgs));
        useSelectedEpgsHolder = ContentPlaylistOptionItemBinding.bind(Bindings.require(root, R.id.playlist_src_use_selected_epgs));
        userAgentEdit = Bindings.require(root, R.id.playlist_src_user_agent);
        userAgentCheckBox = Bindings.require(root, R.id.playlist_src_user_agent_checkbox);
        deleteButton = Bindings.require(root, R.id.url_playlist_delete);
        Bindings.require(root, R.id.url_playlist_faq);
        fileButton = Bindings.require(root, R.id.url_playlist_file);
        nameEdit = Bindings.require(root, R.id.url_playlist_name);
        notFoundView = Bindings.require(root, R.id.url_playlist_not_found);
        scrollView = Bindings.require(root, R.id.url_playlist_scroll_view);
        sourceEdit = Bindings.require(root, R.id.url_playlist_src);
        toolbar = Bindings.require(root, R.id.url_playlist_toolbar);
    }

    public static ActivitySrcPlaylistBinding inflate(LayoutInflater inflater) {
        return new ActivitySrcPlaylistBinding(inflater.inflate(R.layout.activity_src_playlist, null, false));
    }
}
