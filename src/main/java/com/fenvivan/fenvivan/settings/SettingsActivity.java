package com.fenvivan.fenvivan.settings;

import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.u2beu2e1u2c0;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.Ian;
import com.apex.io.R;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.database.EpgDatabase;

import java.util.ArrayList;
import java.util.logging.Logger;

import databinding.ProgressViewBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.bridge.ComponentHolder;

import app.callbacks.DialogCallbacks;
import app.callbacks.CustomDialogFragment;
import app.channel.build.TaskCallback;
import app.settings.list.MenuItemClickListener;
import app.settings.list.SettingsItem;
import app.settings.list.SettingsListAdapter;
import app.settings.list.UpdateCallback;
import app.ui.menu.ChannelActionListener;
import app.util.NativeBridge;
import app.util.StreamUtils;
import app.widget.bridge.MultiCallback;

/**
 * Settings screen: the list of settings rows, the update-playlist and update-EPG rows that follow
 * the update broadcasts, and the confirmation dialogs that start an update.
 */
public class SettingsActivity extends BaseActivity implements DialogCallbacks {

    public static final Logger logger;

    public SettingsListAdapter settingsHolder;
    /** Message of the confirmation dialog that is about to be shown. */
    public String settingsKey;
    public boolean isRestarting;
    public boolean settingsChanged;
    /** Binding of activity_settings: primary root, secondary list, quaternary loading view,
     * tertiary progress view, quinary toolbar. */
    public ComponentHolder presenter;
    /** The update-EPG row, once the EPG check has added it. */
    public SettingsItem selectedOption;
    /** The update-playlist row, once the playlist check has added it. */
    public SettingsItem pendingOption;
    public ArrayList<SettingsItem> optionItems = new ArrayList<>();
    public final CompositeDisposable savedStateCreator = new CompositeDisposable();
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Shows the loading view when the row checks take longer than half a second. */
    public final Runnable refreshTask = () -> ((FrameLayout) presenter.quaternary).setVisibility(View.VISIBLE);
    /** Receives the playlist and EPG update broadcasts. */
    public final u2beu2e1u2c0 delayedTask = new u2beu2e1u2c0(this, 20);

    static {
        // Runs once during class initialization, before the logger is assigned.
        Ian.classes3Init0(23);
        logger = Logger.getLogger(SettingsActivity.class.getName());
    }

    /**
     * Second row check: asks on the IO scheduler whether there is no default playlist to update.
     * UpdateCallback adds the update-playlist row at position otherwise, then shows the list.
     */
    public static void refreshOptions(SettingsActivity activity, int position) {
        Single.fromCallable(() -> StreamUtils.getDefaultPlaylist().getId() == 0L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateCallback(activity, position, 1));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rows are inflated again so they take the density applied by the base class.
        ListView listView = (ListView) presenter.secondary;
        if (listView.getAdapter() != null) {
            listView.setAdapter(settingsHolder);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRestarting = savedInstanceState != null;
        presenter = ComponentHolder.inflateSettings(getLayoutInflater());
        setContentView((ConstraintLayout) presenter.primary);

        // Back button click event
        ((Toolbar) presenter.quinary).setNavigationIcon(R.drawable.ic_24_arrow_back);
        ((Toolbar) presenter.quinary).setNavigationOnClickListener(new ChannelActionListener(this, 11));

        ((ListView) presenter.secondary).setOnItemClickListener(new MenuItemClickListener(this, 1));
        ((ProgressViewBinding) presenter.tertiary).root.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(refreshTask);
        savedStateCreator.dispose();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checks still running for an earlier list are dropped with it.
        savedStateCreator.clear();
        handler.removeCallbacks(refreshTask);

        optionItems.clear();
        if (!NativeBridge.isPremium()) {
            optionItems.add(new SettingsItem(getString(R.string.item_purchase_app), 0));
        }
        optionItems.add(new SettingsItem(getString(R.string.item_all_playlists), 0));
        optionItems.add(new SettingsItem(getString(R.string.item_all_epg), 0));
        // The update rows are inserted here by the two checks below.
        int updatePosition = optionItems.size();
        optionItems.add(new SettingsItem(getString(R.string.settings_themes), 0));
        optionItems.add(new SettingsItem(getString(R.string.item_app_language), 0));
        optionItems.add(new SettingsItem(getString(R.string.item_more_settings), 0));
        optionItems.add(new SettingsItem(getString(R.string.settings_backup), 0));
        optionItems.add(new SettingsItem(getString(R.string.settings_data_deletion), 0));
        optionItems.add(new SettingsItem(getString(R.string.billing_account), 0));
        optionItems.add(new SettingsItem(getString(R.string.item_support_us), 0));
        optionItems.add(new SettingsItem(getString(R.string.item_help), 0));
        selectedOption = null;
        pendingOption = null;
        settingsHolder = new SettingsListAdapter(this, optionItems);

        ((ListView) presenter.secondary).setAdapter(null);
        handler.postDelayed(refreshTask, 500L);
        // First row check: no EPG source means there is nothing to update. refreshOptions follows.
        Single.fromCallable(() -> EpgDatabase.getInstance(this).channelDao().getSources(NativeBridge.getActiveFilter()).isEmpty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateCallback(this, updatePosition, 0));
    }

    @Override
    public final void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter("epg_update_action");
        filter.addAction("playlist_update_action");
        LocalBroadcastManager.getInstance(this).registerReceiver(delayedTask, filter);
    }

    @Override
    public final void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(delayedTask);
    }

    /**
     * A playlist update ended: the update-playlist row leaves its please-wait state unless the
     * default playlist is still being updated.
     */
    public final void reloadPlaylists() {
        if (pendingOption == null) {
            return;
        }
        if (StreamUtils.isPlaylistUpdating(StreamUtils.getDefaultPlaylist())) {
            pendingOption.viewType = 5;
            pendingOption.description = getString(R.string.please_wait);
        } else {
            pendingOption.viewType = 4;
            pendingOption.description = null;
        }
    }

    @Override
    public final void bindButtons(CustomDialogFragment dialog, TextView title, Button primary, Button secondary) {
        title.setText(settingsKey);
        primary.setText(R.string.title_yes);
        secondary.setText(R.string.title_no);
    }

    /**
     * Progress of the EPG update: the updater's message is shown under the update-EPG row, and an
     * empty message, sent when the update starts and when it ends, shows the plain row.
     */
    public final void applyEpgUpdate(String value) {
        if (selectedOption == null) {
            return;
        }
        if (value == null || value.isEmpty()) {
            selectedOption.viewType = 4;
            selectedOption.description = null;
        } else {
            selectedOption.viewType = 5;
            selectedOption.description = value;
        }
    }

    @Override
    public final void onPrimaryClick(DialogFragment dialog) {
        dialog.dismiss();
    }

    /**
     * Confirmed: the last update times are reset in the background (TaskCallback kind 10) and
     * MultiCallback then starts the EPG update or closes the screen for the playlist update.
     */
    @Override
    public final void onSecondaryClick(DialogFragment dialog) {
        dialog.dismiss();
        String tag = dialog.getTag();
        if ("playlist_update_tag".equals(tag) || "epg_update_tag".equals(tag)) {
            settingsChanged = true;
            ProgressViewBinding progress = (ProgressViewBinding) presenter.tertiary;
            progress.title.setText(R.string.please_wait);
            progress.root.setVisibility(View.VISIBLE);
            Single.create(new TaskCallback(10, this, tag))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MultiCallback(this, 19));
        }
    }
}
