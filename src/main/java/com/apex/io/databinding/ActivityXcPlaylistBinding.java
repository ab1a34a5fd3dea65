package com.apex.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.apex.io.R;

import layouts.LoadingView;

/** View binding of activity_xc_playlist. */
public final class ActivityXcPlaylistBinding {
    public final ConstraintLayout root;
    public final LoadingView loadingLayout;
    public final Toolbar toolbar;
    public final ScrollView scrollView;
    public final EditText nameEdit;
    public final Spinner serverSpinner;
    public final EditText serverEdit;
    public final EditText loginEdit;
    public final EditText passwordEdit;
    public final CheckBox userAgentCheckBox;
    public final EditText userAgentEdit;
    public final ContentPlaylistSwitchItemBinding enabledHolder;
    public final ContentPlaylistSwitchItemBinding showChannelsHolder;
    public final ContentPlaylistSwitchItemBinding showMoviesHolder;
    public final ContentPlaylistSwitchItemBinding showSeriesHolder;
    public final ContentPlaylistSwitchItemBinding useAllEpgsHolder;
    public final ContentPlaylistOptionItemBinding useSelectedEpgsHolder;
    public final ContentPlaylistOptionItemBinding streamTypeHolder;
    public final ContentPlaylistOptionItemBinding updateFrequencyHolder;
    public final ContentPlaylistOptionItemBinding archiveDaysHolder;
    public final Button deleteButton;

    private ActivityXcPlaylistBinding(View root) {
        this.root = (ConstraintLayout) root;
        loadingLayout = LoadingView.bind(Bindings.require(root, R.id.xc_playlist_progress_view));
        toolbar = Bindings.require(root, R.id.xc_playlist_toolbar);
        scrollView = Bindings.require(root, R.id.xc_playlist_scroll_view);
        nameEdit = Bindings.require(root, R.id.xc_playlist_name);
        serverSpinner = Bindings.require(root, R.id.xc_playlist_server_spinner);
        serverEdit = Bindings.require(root, R.id.xc_playlist_server);
        loginEdit = Bindings.require(root, R.id.xc_playlist_login);
        passwordEdit = Bindings.require(root, R.id.xc_playlist_password);
        userAgentCheckBox = Bindings.require(root, R.id.xc_playlist_user_agent_checkbox);
        userAgentEdit = Bindings.require(root, R.id.xc_playlist_user_agent);
        enabledHolder = ContentPlaylistSwitchItemBinding.bind(Bindings.require(root, R.id.xc_playlist_enabled));
        showChannelsHolder = ContentPlaylistSwitchItemBinding.bind(Bindings.require(root, R.id.xc_playlist_show_channels));
        showMoviesHolder = ContentPlaylistSwitchItemBinding.bind(Bindings.require(root, R.id.xc_playlist_show_movies));
        showSeriesHolder = ContentPlaylistSwitchItemBinding.bind(Bindings.require(root, R.id.xc_playlist_show_series));
        useAllEpgsHolder = ContentPlaylistSwitchItemBinding.bind(Bindings.require(root, R.id.xc_playlist_use_all_epgs));
        useSelectedEpgsHolder = ContentPlaylistOptionItemBinding.bind(Bindings.require(root, R.id.xc_playlist_use_selected_epgs));
        streamTypeHolder = ContentPlaylistOptionItemBinding.bind(Bindings.require(root, R.id.xc_playlist_stream_type));
        updateFrequencyHolder = ContentPlaylistOptionItemBinding.bind(Bindings.require(root, R.id.xc_playlist_update_frequency));
        archiveDaysHolder = ContentPlaylistOptionItemBinding.bind(Bindings.require(root, R.id.xc_playlist_archive_days));
        deleteButton = Bindings.require(root, R.id.xc_playlist_delete);
    }

    public static ActivityXcPlaylistBinding inflate(LayoutInflater inflater) {
        return new ActivityXcPlaylistBinding(inflater.inflate(R.layout.activity_xc_playlist, null, false));
    }
}
