/*
 * A form for creating, editing or deleting an Xtream Codes account playlist. onCreate fills the
 * fields either from a Playlist passed as JSON in the intent (edit) or from defaults (create),
 * then snapshots the form with formState so that back can ask before discarding changes. Values
 * chosen in OptionsActivity return through static fields, which onResume displays. A save runs ᐧˏʳ
 * to validate and build the Playlist, then יˉˁ to fetch account info off the main thread, then ˏʲˇ
 * to insert, update or delete it. While that runs, saveInProgress keeps onStop from clearing the
 * pending subscriptions.
 */
package com.fenvivan.fenvivan.playlists;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.PanelHelper;
import com.apex.io.R;
import com.apex.io.databinding.ActivityXcPlaylistBinding;
import com.apex.io.databinding.ContentPlaylistOptionItemBinding;
import com.google.gson.Gson;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.database.EpgDatabase;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.m3u.AccountInfo;
import com.fenvivan.fenvivan.m3u.XtreamPlaylistLoader;
import com.fenvivan.fenvivan.settings.OptionsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.logging.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.bridge.ChannelDao;
import app.bridge.GroupDao;
import app.bridge.PlaylistDao_Impl;

import app.dispatch2.TaskDispatcher;

import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.DialogCallbacks;
import app.callbacks.CustomDialogFragment;

import app.navigation.ParamsMap;
import app.navigation.PlaylistBuilder;
import app.support.text.CoreHelpers;
import app.ui2.MmkvStore;
import app.util.DeviceUtils;
import app.util.StreamUtils;
import app.wrapper.ValueWrapper;

/**
 * Adds, edits or deletes an Xtream Codes (XC) account playlist.
 */
public class XCPlaylistActivity extends BaseActivity implements DialogCallbacks, CheckBoxDialogCallback {
    /**
     * These static fields are shared by every instance in the process and are not reset when a new
     * activity instance is created. OptionsActivity reads and writes them: requestCode is the
     * update frequency, pendingItems the selected EPG ids, retryCount the archive days and
     * pageSize the stream type.
     */
    public static int requestCode;
    /**
     * Selected EPG ids. onCreate replaces this list, and clicking the all-EPGs row clears it.
     */
    public static List pendingItems;
    public static int retryCount;
    public static int maxRetries;
    public static int pageSize;
    public static final Logger logger;
    /** Snapshot of the form when it was opened, to tell whether anything changed. */
    public String accountId;
    /**
     * Parsed from the intent in onCreate, and null means create. ᐧˏʳ changes it in place when
     * editing, or replaces it with a newly built playlist when creating.
     */
    public Playlist selectedPlaylist;
    /**
     * Set once in onCreate, from whether the intent carried a playlist.
     */
    public boolean editMode;
    public Intent pendingIntent;
    public ArrayList selectedIds;
    public boolean loading;
    public int selectedPosition;
    public boolean playlistChanged;
    public boolean saveInProgress;
    public boolean dialogShown;
    public int playlistCount;
    public Map settingsMap;
    public boolean exitRequested;
    public ActivityXcPlaylistBinding viewModel;
    public String playlistName;
    /**
     * The server address when the form was opened. ˏʲˇ uses it so that an update keeping its own
     * source is not reported as a duplicate.
     */
    public String serverUrl;
    public String userName;
    public String userPassword;
    /**
     * Holds the account check. onStop clears it only when no save is in progress, and onDestroy
     * disposes it.
     */
    public final CompositeDisposable dispatcher = new CompositeDisposable();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted with a 500 ms delay when a save or delete starts. It is removed if the account check
     * fails or errors, and when the activity is destroyed.
     */
    public final TaskDispatcher clickListener = new TaskDispatcher(this, 2);

    static {
        logger = Logger.getLogger(XCPlaylistActivity.class.getName());
    }

    /**
     * These methods are final, so subclasses cannot override them.
     */
    @Override
    public final void onBackPressed() {
        // With no snapshot, or an unchanged form, the activity closes; otherwise the
        // DataChangedTag dialog asks first.
        if (accountId == null || accountId.equals(formState())) {
            super.onBackPressed();
        } else {
            new CustomDialogFragment(this, false, 2, true, null).show(getSupportFragmentManager(), "DataChangedTag");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ActivityXcPlaylistBinding.inflate(getLayoutInflater());
        setContentView(viewModel.root);
        pendingIntent = getIntent();
        // Gson returns null for a missing extra, which selects create mode.
        selectedPlaylist = new Gson().fromJson(pendingIntent.getStringExtra(Playlist.PLAYLIST_DATA), Playlist.class);
        editMode = selectedPlaylist != null;

        setSupportActionBar(viewModel.toolbar);
        // Shows a close icon when this is the task's root activity, and a back arrow otherwise.
        viewModel.toolbar.setNavigationIcon(getDrawable(isTaskRoot() ? R.drawable.ic_24_close : R.drawable.ic_24_arrow_back));
        viewModel.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        viewModel.deleteButton.setVisibility(editMode ? View.VISIBLE : View.GONE);
        viewModel.deleteButton.setOnClickListener(v -> new CustomDialogFragment(this, false, 2, true, null)
                .show(getSupportFragmentManager(), "PlaylistDeleteTag"));
        // Checked means no custom user agent: the field is emptied and hidden, so an empty string
        // is what gets saved.
        viewModel.userAgentCheckBox.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                viewModel.userAgentEdit.setText("");
            }
            viewModel.userAgentEdit.setVisibility(checked ? View.GONE : View.VISIBLE);
        });

        viewModel.enabledHolder.label.setText(getString(R.string.playlist_status));
        viewModel.showChannelsHolder.label.setText(getString(R.string.playlist_xc_show_channels));
        viewModel.showMoviesHolder.label.setText(getString(R.string.playlist_xc_show_movies));
        viewModel.showSeriesHolder.label.setText(getString(R.string.playlist_xc_show_series));
        viewModel.useAllEpgsHolder.label.setText(getString(R.string.playlist_use_all_epgs));
        // Each row flips its own switch when clicked, so the whole row works as a D-pad target.
        for (com.apex.io.databinding.ContentPlaylistSwitchItemBinding row : new com.apex.io.databinding.ContentPlaylistSwitchItemBinding[]{
                viewModel.enabledHolder, viewModel.showChannelsHolder, viewModel.showMoviesHolder, viewModel.showSeriesHolder}) {
            row.row.setFocusable(true);
            row.row.setClickable(true);
            row.row.setOnClickListener(v -> row.toggle.setChecked(!row.toggle.isChecked()));
        }
        viewModel.useAllEpgsHolder.row.setFocusable(true);
        viewModel.useAllEpgsHolder.row.setClickable(true);
        // Flips the toggle and shows the EPG picker only when not all EPGs are used. Any earlier
        // selection is dropped in both directions.
        viewModel.useAllEpgsHolder.row.setOnClickListener(v -> {
            boolean useAll = !viewModel.useAllEpgsHolder.toggle.isChecked();
            viewModel.useAllEpgsHolder.toggle.setChecked(useAll);
            viewModel.useSelectedEpgsHolder.root.setVisibility(useAll ? View.GONE : View.VISIBLE);
            pendingItems.clear();
        });
        viewModel.useSelectedEpgsHolder.title.setText(getString(R.string.playlist_use_selected_epgs));
        viewModel.streamTypeHolder.title.setText(getString(R.string.playlist_xc_stream_type));
        viewModel.updateFrequencyHolder.title.setText(getString(R.string.settings_app_update_frequency));
        viewModel.archiveDaysHolder.title.setText(getString(R.string.playlist_archive_days));
        // Each row opens OptionsActivity with its own OptionsType extra.
        bindOptionRow(viewModel.useSelectedEpgsHolder, 18);
        bindOptionRow(viewModel.streamTypeHolder, 15);
        bindOptionRow(viewModel.updateFrequencyHolder, 16);
        bindOptionRow(viewModel.archiveDaysHolder, 26);

        // Maps stream type codes 0 and 1 to labels. onResume looks up pageSize here, so any other
        // code shows no label.
        settingsMap = new ParamsMap();
        settingsMap.put(0, getString(R.string.playlist_xc_stream_type_mpegts));
        settingsMap.put(1, getString(R.string.playlist_xc_stream_type_hls));
        settingsMap = Collections.unmodifiableMap(settingsMap);

        // A panel address in the settings turns the server field into a list fetched from it.
        PanelHelper.initSpinner(this, viewModel.serverSpinner);

        if (editMode) {
            viewModel.toolbar.setTitle(getString(R.string.edit_playlist));
            viewModel.nameEdit.setText(selectedPlaylist.getName());
            viewModel.serverEdit.setText(selectedPlaylist.getSource());
            // Both the text field and the spinner get the saved source. ᐧˏʳ prefers the spinner's
            // value when it is not empty.
            PanelHelper.setSelectedUrl(viewModel.serverSpinner, selectedPlaylist.getSource());
            viewModel.loginEdit.setText(selectedPlaylist.getXcLogin());
            viewModel.passwordEdit.setText(selectedPlaylist.getXcPassword());
            // An empty saved user agent checks the box, and the listener then hides the field.
            viewModel.userAgentCheckBox.setChecked(selectedPlaylist.getUserAgent().isEmpty());
            viewModel.userAgentEdit.setText(selectedPlaylist.getUserAgent());
            viewModel.enabledHolder.toggle.setChecked(selectedPlaylist.isEnabled());
            viewModel.showChannelsHolder.toggle.setChecked(selectedPlaylist.isXcShowChannels());
            viewModel.showMoviesHolder.toggle.setChecked(selectedPlaylist.isXcShowMovies());
            viewModel.showSeriesHolder.toggle.setChecked(selectedPlaylist.isXcShowSeries());
            viewModel.useAllEpgsHolder.toggle.setChecked(selectedPlaylist.isUseAllEpgs());
            // The static option fields are overwritten from this playlist, replacing values left
            // by an earlier instance.
            pageSize = selectedPlaylist.getXcStreamType();
            requestCode = selectedPlaylist.getUpdateFrequency();
            retryCount = selectedPlaylist.getCatchupDaysManualMax();
            // Copied, so edits made through OptionsActivity do not touch the playlist's own list
            // before saving.
            pendingItems = selectedPlaylist.isUseAllEpgs() ? new ArrayList<Long>() : new ArrayList<>(selectedPlaylist.getSelectedEpgs());
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } else {
            viewModel.toolbar.setTitle(getString(R.string.playlist_create_xc));
            viewModel.userAgentCheckBox.setChecked(true);
            viewModel.enabledHolder.toggle.setChecked(true);
            viewModel.showChannelsHolder.toggle.setChecked(true);
            viewModel.showMoviesHolder.toggle.setChecked(true);
            viewModel.showSeriesHolder.toggle.setChecked(true);
            viewModel.useAllEpgsHolder.toggle.setChecked(true);
            pageSize = 0;
            // New playlists default to update frequency index 3, stream type 0 (the MPEG-TS label
            // in settingsMap) and archive days 0 (shown as automatic).
            requestCode = 3;
            retryCount = 0;
            pendingItems = new ArrayList<Long>();
            viewModel.nameEdit.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        // Visibility follows the final checkbox and toggle states, whichever branch ran.
        viewModel.userAgentEdit.setVisibility(viewModel.userAgentCheckBox.isChecked() ? View.GONE : View.VISIBLE);
        viewModel.useSelectedEpgsHolder.root.setVisibility(viewModel.useAllEpgsHolder.toggle.isChecked() ? View.GONE : View.VISIBLE);
        // Values as the form opened; of these four, only serverUrl is read again, in ˏʲˇ.
        playlistName = viewModel.nameEdit.getText().toString();
        serverUrl = viewModel.serverEdit.getText().toString();
        userName = viewModel.loginEdit.getText().toString();
        userPassword = viewModel.passwordEdit.getText().toString();
        // Taken last, after every field and static option is set, so a form opened and left
        // unchanged compares equal on back.
        accountId = formState();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_item, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the delayed clickListener from running after the activity is destroyed.
        mainHandler.removeCallbacks(clickListener);
        dispatcher.dispose();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            ᐧˏʳ(false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Shows the values chosen in OptionsActivity. */
    @Override
    public final void onResume() {
        super.onResume();
        String[] frequencies = getResources().getStringArray(R.array.suffix_playlist_update_frequency);
        // An index outside the array shows an empty value instead of throwing.
        viewModel.updateFrequencyHolder.value.setText(requestCode >= 0 && requestCode < frequencies.length ? frequencies[requestCode] : "");
        viewModel.streamTypeHolder.value.setText((CharSequence) settingsMap.get(pageSize));
        // Archive days: 0 shows automatic, -1 shows off, and any other n shows n followed by
        // suffix_days[n]; for example, 5 shows "5 " plus suffix_days[5].
        if (retryCount == 0) {
            viewModel.archiveDaysHolder.value.setText(getString(R.string.app_auto));
        } else if (retryCount == -1) {
            viewModel.archiveDaysHolder.value.setText(getString(R.string.app_turn_off_button));
        } else {
            viewModel.archiveDaysHolder.value.setText(retryCount + " " + getResources().getStringArray(R.array.suffix_days)[retryCount]);
        }
        // Shows how many EPGs are selected, not their names.
        viewModel.useSelectedEpgsHolder.value.setText(String.valueOf(pendingItems.size()));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A running save survives the activity going to the background; otherwise the pending
        // account check is cancelled.
        if (!saveInProgress) {
            dispatcher.clear();
        }
    }

    @Override
    public final void onCheckBoxChanged(DialogFragment dialogFragment, CheckBox checkBox) {
        dialogFragment.dismiss();
        if ("PlaylistWarningTag".equals(dialogFragment.getTag())) {
            if (checkBox.isChecked()) {
                // Only a checked box is stored, so unchecking it never clears an earlier choice.
                MmkvStore.mmkv.encode("HidePlaylistWarning", true);
            }
            // Saves with isEditMode true, which skips the read of the warning preference.
            ᐧˏʳ(true);
        }
    }

    @Override
    public final void bindViews(CustomDialogFragment dialogFragment, TextView title, TextView content, CheckBox checkBox, Button primaryAction) {
        if ("PlaylistWarningTag".equals(dialogFragment.getTag())) {
            title.setText(R.string.warning);
            content.setText(getString(R.string.warning_playlist_disclaimer, getString(R.string.app_name)));
            primaryAction.setText(R.string.app_save_button);
            primaryAction.requestFocus();
            checkBox.setText(R.string.app_do_not_show_again);
            checkBox.setChecked(false);
        }
    }

    /**
     * Saves in the background: mode 0 inserts, 1 updates and 2 deletes the playlist, as
     * MultiTaskCallback.savePlaylist does for M3U playlists. ValueWrapper finishes the screen or
     * shows the error.
     */
    public final void ˏʲˇ(int listCount, Playlist playlist) {
        // Set before the work starts, so onStop leaves the subscriptions alone during the write.
        saveInProgress = true;
        PlaylistDatabase database = PlaylistDatabase.getInstance(this);
        PlaylistDao_Impl playlistDao = database.playlistDao();
        GroupDao groupDao = database.categoryDao();
        ChannelDao channelDao = database.channelDao();
        Completable.create(emitter -> {
                    if (emitter.isDisposed()) {
                        return;
                    }
                    if (listCount == 0) {
                        // A result of 0 means no playlist has this source; any other id makes the
                        // insert a duplicate.
                        if (playlistDao.getIdBySource(playlist.getSource()) != 0L) {
                            emitter.onError(new Throwable(getString(R.string.playlist_already_exists)));
                            return;
                        }
                        playlistDao.insertPlaylist(playlist);
                    } else if (listCount == 1) {
                        // An update may keep a source that already exists only if it equals the
                        // source the form opened with. Moving to another saved playlist's source
                        // fails.
                        if (playlistDao.getIdBySource(playlist.getSource()) != 0L && !serverUrl.equals(playlist.getSource())) {
                            emitter.onError(new Throwable(getString(R.string.playlist_already_exists)));
                            return;
                        }
                        playlistDao.updatePlaylist(playlist);
                        // Disabling the default playlist clears the default.
                        clearDefaultIf(playlist, !playlist.isEnabled());
                    } else {
                        // Groups and channels go first, then the playlist row, then this
                        // playlist's channels in the separate EPG database.
                        groupDao.deleteGroups(playlist.getId());
                        channelDao.deleteChannels(playlist.getId());
                        playlistDao.deletePlaylist(playlist);
                        clearDefaultIf(playlist, true);
                        EpgDatabase.getInstance(this).channelDao().deleteChannels(playlist.getId());
                    }
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ValueWrapper(this, 21));
    }

    /** Drops the default playlist when it is this one and the condition holds. */
    private void clearDefaultIf(Playlist playlist, boolean condition) {
        Playlist defaultPlaylist = StreamUtils.getDefaultPlaylist();
        // Compared by id, so an edited copy of the default still matches.
        if (condition && defaultPlaylist != null && defaultPlaylist.getId() == playlist.getId()) {
            StreamUtils.defaultPlaylist = null;
            // Clears both the in-memory default and the persisted key.
            MmkvStore.defaultStore.removeValueForKey("DefaultPlaylist");
        }
    }

    @Override
    public final void bindButtons(CustomDialogFragment dialogFragment, TextView title, Button primaryAction, Button secondaryAction) {
        primaryAction.setText(R.string.title_yes);
        secondaryAction.setText(R.string.title_no);
        if ("DataChangedTag".equals(dialogFragment.getTag())) {
            title.setText(R.string.data_has_been_changed);
            primaryAction.requestFocus();
        } else if ("PlaylistDeleteTag".equals(dialogFragment.getTag())) {
            title.setText(R.string.app_are_you_sure);
            // For deletion, focus starts on the button labelled no; for unsaved changes, on yes.
            secondaryAction.requestFocus();
        }
    }

    /**
     * Checks the account on the server before saving; a refused login gets the incorrect password
     * message and nothing is saved.
     */
    public final void יˉˁ() {
        saveInProgress = true;
        // clickListener runs after 500 ms unless the check fails first and removes it.
        mainHandler.postDelayed(clickListener, 500L);
        Playlist playlist = selectedPlaylist;
        // Mode passed to ˏʲˇ: 1 updates the opened playlist and 0 inserts a new one.
        int mode = editMode ? 1 : 0;
        // Wrapped in Optional because RxJava does not accept null from fromCallable.
        dispatcher.add(Single.fromCallable(() -> Optional.ofNullable(XtreamPlaylistLoader.fetchAccountInfo(playlist)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    AccountInfo accountInfo = info.orElse(null);
                    // A missing result, server info or user info counts as a refused login.
                    if (accountInfo == null || accountInfo.getServerInfo() == null || accountInfo.getUserInfo() == null) {
                        mainHandler.removeCallbacks(clickListener);
                        viewModel.loadingLayout.container.setVisibility(View.GONE);
                        saveInProgress = false;
                        viewModel.passwordEdit.setError(getString(R.string.error_incorrect_password));
                        DeviceUtils.showToast(this, 1, getString(R.string.error_incorrect_password));
                    } else {
                        // saveInProgress stays true through the database write.
                        ˏʲˇ(mode, playlist);
                    }
                }, error -> {
                    // Network or parsing failures get a generic message instead of the password
                    // error.
                    mainHandler.removeCallbacks(clickListener);
                    viewModel.loadingLayout.container.setVisibility(View.GONE);
                    saveInProgress = false;
                    DeviceUtils.showToast(this, 1, getString(R.string.error_something_went_wrong));
                }));
    }

    /**
     * Reads the form into the playlist and saves it after the account check. Blank required
     * fields are marked and nothing is saved.
     */
    public final void ᐧˏʳ(boolean isEditMode) {
        String name = CoreHelpers.getTrimmedText(viewModel.nameEdit);
        // A non-empty spinner selection wins over the typed server address.
        String server = PanelHelper.getSelectedUrl(viewModel.serverSpinner);
        if (server.isEmpty()) {
            server = CoreHelpers.getTrimmedText(viewModel.serverEdit);
        }
        String login = CoreHelpers.getTrimmedText(viewModel.loginEdit);
        String password = CoreHelpers.getTrimmedText(viewModel.passwordEdit);
        String userAgent = CoreHelpers.getTrimmedText(viewModel.userAgentEdit);
        boolean blank = false;
        // All four fields are checked before returning, so every blank one is marked at once. The
        // server check uses the resolved value, so a spinner selection passes even with the text
        // field empty.
        for (EditText field : new EditText[]{viewModel.nameEdit, viewModel.serverEdit, viewModel.loginEdit, viewModel.passwordEdit}) {
            String value = field == viewModel.serverEdit ? server : CoreHelpers.getTrimmedText(field);
            if (value.isEmpty()) {
                field.setError(getString(R.string.error_field_blank));
                blank = true;
            }
        }
        if (blank) {
            return;
        }
        if (!isEditMode) {
            MmkvStore.mmkv.decodeBool("HidePlaylistWarning", false);
        }
        boolean useAll = viewModel.useAllEpgsHolder.toggle.isChecked();
        // Using all EPGs saves an empty selection list.
        List<Long> epgs = useAll ? new ArrayList<>() : new ArrayList<Long>(pendingItems);
        if (editMode) {
            selectedPlaylist.setName(name);
            selectedPlaylist.setSource(server);
            selectedPlaylist.setXcLogin(login);
            selectedPlaylist.setXcPassword(password);
            selectedPlaylist.setUserAgent(userAgent);
            selectedPlaylist.setXcStreamType(pageSize);
            selectedPlaylist.setUpdateFrequency(requestCode);
            selectedPlaylist.setCatchupDaysManualMax(retryCount);
            selectedPlaylist.setXcShowChannels(viewModel.showChannelsHolder.toggle.isChecked());
            selectedPlaylist.setXcShowMovies(viewModel.showMoviesHolder.toggle.isChecked());
            selectedPlaylist.setXcShowSeries(viewModel.showSeriesHolder.toggle.isChecked());
            selectedPlaylist.setUseAllEpgs(useAll);
            selectedPlaylist.setSelectedEpgs(epgs);
            selectedPlaylist.setEnabled(viewModel.enabledHolder.toggle.isChecked());
            selectedPlaylist.setLastUpdated(0L);
            selectedPlaylist.setUpdateFailed(false);
        } else {
            // Fields that have a matching Set flag get it raised along with the value; the others
            // are assigned directly.
            PlaylistBuilder builder = Playlist.builder();
            builder.name = name;
            builder.nameSet = true;
            builder.source = server;
            builder.sourceSet = true;
            builder.userAgent = userAgent;
            builder.userAgentSet = true;
            builder.xcLogin = login;
            builder.xcLoginSet = true;
            builder.xcPassword = password;
            builder.xcPasswordSet = true;
            builder.xcStreamType = pageSize;
            builder.updateFrequency = requestCode;
            builder.catchupDaysManualMax = retryCount;
            builder.xcShowChannels = viewModel.showChannelsHolder.toggle.isChecked();
            builder.xcShowMovies = viewModel.showMoviesHolder.toggle.isChecked();
            builder.xcShowSeries = viewModel.showSeriesHolder.toggle.isChecked();
            builder.useAllEpgs = useAll;
            builder.selectedEpgs = epgs;
            builder.selectedEpgsSet = true;
            builder.enabled = viewModel.enabledHolder.toggle.isChecked();
            builder.loadEpg = true;
            selectedPlaylist = builder.build();
        }
        // Both paths go on to the account check using selectedPlaylist.
        יˉˁ();
    }

    /** "No": closes the dialog; leaving unsaved changes finishes the screen. */
    @Override
    public final void onPrimaryClick(DialogFragment dialogFragment) {
        dialogFragment.dismiss();
        if ("DataChangedTag".equals(dialogFragment.getTag())) {
            // Leaves without saving the changed form.
            finish();
        }
    }

    /** "Yes": saves the changes or deletes the playlist. */
    @Override
    public final void onSecondaryClick(DialogFragment dialogFragment) {
        dialogFragment.dismiss();
        if ("DataChangedTag".equals(dialogFragment.getTag())) {
            ᐧˏʳ(false);
        } else if ("PlaylistDeleteTag".equals(dialogFragment.getTag()) && selectedPlaylist != null) {
            // Deletion skips the account check and goes straight to ˏʲˇ with mode 2.
            mainHandler.postDelayed(clickListener, 500L);
            ˏʲˇ(2, selectedPlaylist);
        }
    }

    private void bindOptionRow(ContentPlaylistOptionItemBinding row, int optionsType) {
        row.row.setFocusable(true);
        row.row.setClickable(true);
        // OptionsActivity writes back through the static fields, and onResume shows them when this
        // screen returns.
        row.row.setOnClickListener(v -> startActivity(new Intent(this, OptionsActivity.class).putExtra("OptionsType", optionsType)));
    }

    /** The form's values in one string, compared on back to detect changes. */
    private String formState() {
        // The spinner URL and the server text are joined without a separator. The toggles and
        // static options follow, so any toggle or option change alters the string.
        return CoreHelpers.getTrimmedText(viewModel.nameEdit) + '\n' + PanelHelper.getSelectedUrl(viewModel.serverSpinner)
                + CoreHelpers.getTrimmedText(viewModel.serverEdit) + '\n' + CoreHelpers.getTrimmedText(viewModel.loginEdit)
                + '\n' + CoreHelpers.getTrimmedText(viewModel.passwordEdit) + '\n' + CoreHelpers.getTrimmedText(viewModel.userAgentEdit)
                + '\n' + viewModel.enabledHolder.toggle.isChecked() + viewModel.showChannelsHolder.toggle.isChecked()
                + viewModel.showMoviesHolder.toggle.isChecked() + viewModel.showSeriesHolder.toggle.isChecked()
                + viewModel.useAllEpgsHolder.toggle.isChecked() + '\n' + pageSize + ' ' + requestCode + ' ' + retryCount + ' ' + pendingItems;
    }
}
