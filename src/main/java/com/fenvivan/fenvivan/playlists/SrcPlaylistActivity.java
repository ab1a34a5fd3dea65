/*
 * Edits an existing playlist or creates a new one from a form, then hands the result to a
 * background save. The form holds name, source, user agent, update frequency, archive type and
 * days, an EPG choice and two toggles. onCreate decodes the playlist from a JSON intent extra,
 * fills the form, and snapshots the starting values so onBackPressed can ask before discarding
 * changes. A source is either a URL or a local file; files come from the file-manager picker or
 * from a file/content intent, are opened on the io scheduler by loadFromUri, and the result is
 * applied on the main thread. Dialogs are told apart by fragment tag: bindButtons labels each one
 * and onSecondaryClick acts on it, and permission grants re-enter through
 * onRequestPermissionsResult, which maps codes 700, 701 and 702 to actions.
 */
package com.fenvivan.fenvivan.playlists;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.apex.io.R;
import com.apex.io.databinding.ActivitySrcPlaylistBinding;
import com.google.android.material.color.MaterialColors;
import com.google.gson.Gson;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.database.PlaylistDatabase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.util.AppSettings;
import app.util.DeviceUtils;

import app.bridge.ChannelDao;
import app.bridge.GroupDao;
import app.bridge.PlaylistDao_Impl;

import app.dispatch2.TaskDispatcher;

import app.navigation.FileChooserContract;
import app.navigation.FileManager;
import app.navigation.FileManagerDialog;
import app.navigation.ParamsMap;
import app.navigation.PlaylistBuilder;
import app.navigation.PlaylistEditorActionListener;
import app.navigation.SrcPlaylistClickListener;
import app.navigation.SrcPlaylistFileCallback;
import app.navigation.UserAgentCheckListener;

import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.CustomDialogFragment;
import app.callbacks.DialogCallbacks;

import app.ui2.MmkvStore;

import app.feature.check.MultiTaskCallback;

import app.support.text.CoreHelpers;

import app.holder.TaggedHolder;

/**
 * The activity itself receives the dialog callbacks (onPrimaryClick, onSecondaryClick,
 * onCheckBoxChanged, bindViews, bindButtons) and tells dialogs apart only by their fragment tag,
 * so untagged dialogs get no handling.
 */
public class SrcPlaylistActivity extends BaseActivity implements DialogCallbacks, CheckBoxDialogCallback {
    /**
     * The playlist under edit, or null when creating; the create path in save assigns the built
     * playlist here, so after that it is no longer null.
     */
    public Playlist playlist;
    /**
     * Index into the suffix_playlist_update_frequency array read in onResume. Being static it is
     * shared by every instance; onCreate resets it to 3, and local-file sources set it to 5.
     */
    public static int updateFrequency;
    /**
     * Snapshot of the enabled toggle taken at the end of onCreate, compared in onBackPressed;
     * loadEpg below works the same way.
     */
    public boolean enabled;
    public boolean loadEpg;
    /**
     * Key into archiveTypes, 0 through 4; static and reset to 0 in onCreate before the playlist's
     * own value is loaded.
     */
    public static int catchupType;
    /**
     * 0 shows the auto label and -1 the off label; any other value n is shown as n followed by
     * suffix_days[n], so it must stay within that array.
     */
    public static int catchupDaysMax;
    /**
     * EPG ids used when the use-all toggle is off; emptied when it is on. Static, and replaced by
     * the playlist's own list when editing such a playlist.
     */
    public static List selectedEpgs;
    /**
     * Snapshot of the use-all-EPGs toggle from the end of onCreate, for the back-press comparison.
     */
    public boolean useAllEpgs;
    public static final Logger LOG = Logger.getLogger(SrcPlaylistActivity.class.getName());
    /**
     * Text of the name, source and user-agent fields at the end of onCreate, compared with the
     * live fields on back press.
     */
    public String name;
    public String sourceUrl;
    public String userAgent;
    /**
     * Values of the static fields at the end of onCreate, for the same comparison.
     */
    public int initialUpdateFrequency;
    public int initialCatchupType;
    public int initialCatchupDays;
    /**
     * A separate list filled with addAll, so later in-place changes to selectedEpgs show up as a
     * difference on back press.
     */
    public ArrayList initialSelectedEpgs;
    /**
     * Holds the file-open work from loadFromUri. onStop clears it, cancelling pending work while
     * still accepting new work, and onDestroy disposes it so nothing added later runs.
     */
    public final CompositeDisposable epgLoader = new CompositeDisposable();
    /** The same set under the name TaggedHolder kind 26 uses. */
    public final CompositeDisposable subscriptions = epgLoader;
    public ActivitySrcPlaylistBinding views;
    /**
     * Archive type labels keyed 0 to 4; wrapped as unmodifiable once filled in onCreate.
     */
    public Map archiveTypes;
    public ActivityResultLauncher<String> filePickerLauncher;
    /**
     * Set only when openFileManager finds exactly one candidate app, and reset to null at the
     * start of each openFileManager call.
     */
    public String fileManagerPackage;
    /**
     * Local target path named by openPlaylistFile; it is set together with inputStream, which is
     * opened on the chosen file.
     */
    public File file;
    /**
     * -1 until a save path runs. save sets 0 for a new playlist and 1 for an edited one, and the
     * delete confirmation sets 2, each just before startLoading.
     */
    public int saveMode = -1;
    public Intent intent;
    public InputStream inputStream;
    /**
     * progressRunnable is posted 500 ms after a load starts; the file-open result handlers remove
     * it, so a file that opens sooner never runs it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final TaskDispatcher progressRunnable = new TaskDispatcher(this, 1);

    @Override
    public final void onBackPressed() {
        // When the activity was opened from a file or URL link, it closes without the
        // unsaved-changes check.
        if (intent.getScheme() != null) {
            super.onBackPressed();
            return;
        }
        // Every field is compared with its snapshot, and any single difference shows the
        // DataChangedTag dialog. In that dialog the secondary action saves and the primary action
        // finishes without saving.
        if(sourceUrl.equals(((EditText) views.sourceEdit).getText().toString()) &&
                name.equals(((EditText) views.nameEdit).getText().toString()) &&
                userAgent.equals(((EditText) views.userAgentEdit).getText().toString()) &&
                initialCatchupType == catchupType &&
                initialCatchupDays == catchupDaysMax &&
                initialUpdateFrequency == updateFrequency &&
                initialSelectedEpgs.equals(selectedEpgs) &&
                useAllEpgs == views.useAllEpgsHolder.toggle.isChecked() &&
                enabled == views.enabledHolder.toggle.isChecked() &&
                loadEpg == views.loadEpgHolder.toggle.isChecked()) {
            super.onBackPressed();
        } else {
            new CustomDialogFragment(this, false, 2, true, null)
                    .show(getSupportFragmentManager(), "DataChangedTag");
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        views = ActivitySrcPlaylistBinding.inflate(getLayoutInflater());
        setContentView(views.root);
        intent = getIntent();
        // Gson returns null when the extra is absent, and that null selects the create path below.
        playlist = new Gson().fromJson(intent.getStringExtra(Playlist.PLAYLIST_DATA), Playlist.class);
        ((EditText) views.sourceEdit).setImeOptions(EditorInfo.IME_ACTION_DONE);
        ((EditText) views.sourceEdit).setRawInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        ((EditText) views.userAgentEdit).setImeOptions(EditorInfo.IME_ACTION_DONE);
        ((EditText) views.userAgentEdit).setRawInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        ((EditText) views.sourceEdit).setOnEditorActionListener(new PlaylistEditorActionListener(this, 0));
        ((EditText) views.userAgentEdit).setOnEditorActionListener(new PlaylistEditorActionListener(this, 1));
        setSupportActionBar((Toolbar) views.toolbar);
        // A close icon when this activity is the root of its task, a back arrow otherwise; both go
        // to the same click listener.
        if (isTaskRoot()) {
            ((Toolbar) views.toolbar).setNavigationIcon(getDrawable(R.drawable.ic_24_close));
        } else {
            ((Toolbar) views.toolbar).setNavigationIcon(getDrawable(R.drawable.ic_24_arrow_back));
        }
        ((Toolbar) views.toolbar).setNavigationOnClickListener(new SrcPlaylistClickListener(this, 7));

        // Delete is offered only for an existing playlist.
        if(playlist == null) {
            views.scrollView.setFillViewport(false);
            ((Button) views.deleteButton).setVisibility(View.GONE);
        } else {
            views.scrollView.setFillViewport(true);
            ((Button) views.deleteButton).setVisibility(View.VISIBLE);
        }

        ((Button) views.deleteButton).setOnClickListener(new SrcPlaylistClickListener(this, 4));
        ((Button) views.fileButton).setOnClickListener(new SrcPlaylistClickListener(this, 6));
        views.enabledHolder.label.setText(getString(R.string.playlist_status));
        views.enabledHolder.row.setFocusable(true);
        views.enabledHolder.row.setClickable(true);
        views.enabledHolder.row.setOnClickListener(new SrcPlaylistClickListener(this, 1));
        views.loadEpgHolder.label.setText(getString(R.string.playlist_load_epg_from_playlist));
        views.loadEpgHolder.row.setFocusable(true);
        views.loadEpgHolder.row.setClickable(true);
        views.loadEpgHolder.row.setOnClickListener(new SrcPlaylistClickListener(this, 2));
        ((CheckBox) views.userAgentCheckBox).setOnCheckedChangeListener(new UserAgentCheckListener(this, 0));
        // Focus order is set from the checkbox state at this point, and the checkbox is set again
        // further down.
        updateFocusOrder();

        // Default before the playlist's own value is loaded. Each row's clicks go to
        // SrcPlaylistClickListener with a distinct number.
        updateFrequency = 3;
        views.updateFrequencyHolder.title.setText(getString(R.string.settings_app_update_frequency));
        views.updateFrequencyHolder.row.setFocusable(true);
        views.updateFrequencyHolder.row.setClickable(true);
        views.updateFrequencyHolder.row.setOnClickListener(new SrcPlaylistClickListener(this, 0));

        catchupType = 0;
        // For example, catchupType 2 makes onResume show the flussonic label.
        archiveTypes = new ParamsMap();
        archiveTypes.put(0, getString(R.string.app_auto));
        archiveTypes.put(1, getString(R.string.playlist_archive_type_xc));
        archiveTypes.put(2, getString(R.string.playlist_archive_type_flussonic));
        archiveTypes.put(3, getString(R.string.playlist_archive_type_append));
        archiveTypes.put(4, getString(R.string.playlist_archive_type_default));
        archiveTypes = Collections.unmodifiableMap(archiveTypes);
        views.archiveTypeHolder.title.setText(getString(R.string.playlist_archive_type));
        views.archiveTypeHolder.row.setFocusable(true);
        views.archiveTypeHolder.row.setClickable(true);
        views.archiveTypeHolder.row.setOnClickListener(new SrcPlaylistClickListener(this, 3));

        catchupDaysMax = 0;
        views.archiveDaysHolder.title.setText(getString(R.string.playlist_archive_days));
        views.archiveDaysHolder.row.setFocusable(true);
        views.archiveDaysHolder.row.setClickable(true);
        views.archiveDaysHolder.row.setOnClickListener(new SrcPlaylistClickListener(this, 5));

        selectedEpgs = new ArrayList<String>() ;
        initialSelectedEpgs = new ArrayList<String>();
        views.useAllEpgsHolder.label.setText(getString(R.string.playlist_use_all_epgs));
        views.useSelectedEpgsHolder.title.setText(getString(R.string.playlist_use_selected_epgs));
        views.useAllEpgsHolder.row.setFocusable(true);
        views.useAllEpgsHolder.row.setClickable(true);
        views.useSelectedEpgsHolder.row.setFocusable(true);
        views.useSelectedEpgsHolder.row.setClickable(true);
        views.useAllEpgsHolder.row.setOnClickListener(new SrcPlaylistClickListener(this, 8));
        views.useSelectedEpgsHolder.row.setOnClickListener(new SrcPlaylistClickListener(this, 9));

        // Registered during onCreate; picked results go to SrcPlaylistFileCallback, and
        // openFileManager launches it with any MIME type.
        filePickerLauncher = registerForActivityResult(new FileChooserContract(this, 0),
                new SrcPlaylistFileCallback(this));

        views.notFoundView.setVisibility(View.GONE);

        if (playlist != null) {
            ((Toolbar) views.toolbar).setTitle(getString(R.string.edit_playlist));
            ((EditText) views.nameEdit).setText(playlist.getName());
            ((EditText) views.sourceEdit).setText(playlist.getSource());
            updateFrequency = playlist.getUpdateFrequency();
            catchupType = playlist.getCatchupType();
            catchupDaysMax = playlist.getCatchupDaysManualMax();
            // An empty stored user agent means the default: the checkbox is checked and the text
            // field is left blank.
            if (playlist.getUserAgent().isEmpty()) {
                ((CheckBox) views.userAgentCheckBox).setChecked(true);
            } else {
                ((CheckBox) views.userAgentCheckBox).setChecked(false);
                ((EditText) views.userAgentEdit).setText(playlist.getUserAgent());
            }
            views.enabledHolder.toggle.setChecked(playlist.isEnabled());
            views.loadEpgHolder.toggle.setChecked(playlist.isLoadEpg());
            // With all EPGs on, the selected-EPG row is hidden and the list emptied; otherwise the
            // playlist's own list becomes selectedEpgs.
            if (playlist.isUseAllEpgs()) {
                views.useAllEpgsHolder.toggle.setChecked(true);
                views.useSelectedEpgsHolder.root.setVisibility(View.GONE);
                selectedEpgs.clear();
            } else {
                views.useAllEpgsHolder.toggle.setChecked(false);
                views.useSelectedEpgsHolder.root.setVisibility(View.VISIBLE);
                selectedEpgs = playlist.getSelectedEpgs();
            }
            if (!((EditText) views.sourceEdit).getText().toString().contains("http://") &&
                    !((EditText) views.sourceEdit).getText().toString().contains("https://") &&
                    !((EditText) views.sourceEdit).getText().toString().contains("ftp://")) {
                ((EditText) views.sourceEdit).setEnabled(false);
                ((EditText) views.sourceEdit).setTextColor(MaterialColors.getColor(this, R.attr.colorAccent50, "Color not available!"));
                ((EditText) views.nameEdit).setImeOptions(EditorInfo.IME_ACTION_DONE);
                ((Button) views.fileButton).setText(R.string.playlist_attach_another_file);
                try {
                    if (!DeviceUtils.resolveFile(this, ((EditText) views.sourceEdit).getText().toString(), false).canRead()) {
                        views.notFoundView.setVisibility(View.VISIBLE);
                    }
                } catch (IOException | SecurityException e) {
                    // A resolving error is logged and shown the same way as an unreadable file.
                    LOG.log(Level.WARNING,e.getMessage(), e );
                    views.notFoundView.setVisibility(View.VISIBLE);
                }
                views.updateFrequencyHolder.root.setVisibility(View.GONE);
                // Local files get the frequency row hidden and index 5, as onPlaylistFileOpened
                // also does.
                updateFrequency = 5;
            }
            // The keyboard stays hidden while editing; the create path focuses the name field and
            // shows the keyboard instead.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } else {
            ((Toolbar) views.toolbar).setTitle(getString(R.string.playlist_create_m3u8));
            ((CheckBox) views.userAgentCheckBox).setChecked(true);
            views.enabledHolder.toggle.setChecked(true);
            views.loadEpgHolder.toggle.setChecked(true);
            views.useAllEpgsHolder.toggle.setChecked(true);
            views.useSelectedEpgsHolder.root.setVisibility(View.GONE);
            selectedEpgs.clear();
            ((EditText) views.nameEdit).requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        // Snapshot for onBackPressed, taken after the form is filled but before any incoming URI
        // is applied below.
        name = ((EditText) views.nameEdit).getText().toString();
        sourceUrl = ((EditText) views.sourceEdit).getText().toString();
        userAgent = ((EditText) views.userAgentEdit).getText().toString();
        enabled = views.enabledHolder.toggle.isChecked();
        loadEpg = views.loadEpgHolder.toggle.isChecked();
        initialUpdateFrequency = updateFrequency;
        initialCatchupType = catchupType;
        initialCatchupDays = catchupDaysMax;
        initialSelectedEpgs.addAll(selectedEpgs);
        useAllEpgs = views.useAllEpgsHolder.toggle.isChecked();

        // Handles a playlist opened from outside. A file or content URI is loaded now, or after a
        // storage permission grant with code 702; an http, https or ftp URI only fills the source
        // field.
        if (intent != null && intent.getScheme() != null) {
            if (intent.getScheme().equals("file") || intent.getScheme().equals("content")) {
                if (DeviceUtils.hasStoragePermission(this)) {
                    loadFromUri(intent.getData());
                } else {
                    DeviceUtils.requestStoragePermission(this, 702);
                }
            }
            // getDataString can return null, so it is checked before trim.
            if ((intent.getScheme().equals("http") || intent.getScheme().equals("https") || intent.getScheme().equals("ftp"))
                    && intent.getDataString()!=null) {
                ((EditText) views.sourceEdit).setText(intent.getDataString().trim());
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The menu holds the save item that onOptionsItemSelected turns into save(false).
        getMenuInflater().inflate(R.menu.save_item, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (epgLoader != null && !epgLoader.isDisposed()) {
            epgLoader.dispose();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            save(false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. A denial, or an empty result from a cancelled request,
        // does nothing.
        if( grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
            // A grant with 701 reruns startLoading, 700 reopens the file manager, and 702 loads
            // the launching intent's URI.
            if ( requestCode == 701 ) {
                startLoading();
            }
            if ( requestCode == 700 ) {
                openFileManager();
            }
            if ( requestCode == 702 ) {
                if (intent != null) loadFromUri(intent.getData());
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        String updateFrequencyString;
        try {
            // For example, updateFrequency 3 shows item 3 of the array; an index past its end is
            // logged and shows an empty label instead of crashing.
            updateFrequencyString = getResources().getStringArray(R.array.suffix_playlist_update_frequency)[updateFrequency];
        } catch (ArrayIndexOutOfBoundsException e) {
            LOG.log(Level.WARNING,e.getMessage(), e );
            updateFrequencyString = "";
        }
        views.updateFrequencyHolder.value.setText(updateFrequencyString);
        // A catchupType outside 0 to 4 finds no entry in the map.
        views.archiveTypeHolder.value.setText((CharSequence) archiveTypes.get(catchupType));
        // For example, catchupDaysMax 7 shows "7 " followed by suffix_days[7].
        if (catchupDaysMax == 0) {
            views.archiveDaysHolder.value.setText(getString(R.string.app_auto));
        } else if (catchupDaysMax == -1) {
            views.archiveDaysHolder.value.setText(getString(R.string.app_turn_off_button));
        } else {
            String daysText = catchupDaysMax + " " + getResources().getStringArray(R.array.suffix_days)[catchupDaysMax];
            views.archiveDaysHolder.value.setText(daysText);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (epgLoader != null && !epgLoader.isDisposed()) {
            // Clear rather than dispose, so loadFromUri can still add work after the activity
            // comes back.
            epgLoader.clear();
        }
    }

    @Override
    public final void onCheckBoxChanged(DialogFragment fragmentHost, CheckBox checkBox) {
        // Dialogs without a tag are left open and ignored.
        if (fragmentHost.getTag()!=null) {
            fragmentHost.dismiss();
            if ("PlaylistWarningTag".equals(fragmentHost.getTag())) {
                // Checking "do not show again" stores HidePlaylistWarning in MMKV; either way the
                // save then runs with confirmed true.
                if (checkBox.isChecked()) {
                    int filteringType = AppSettings.cachedFilteringType;
                    MmkvStore.mmkv.encode("HidePlaylistWarning", true);
                }
                save(true);
            }
        }
    }

    @Override
    public final void onPrimaryClick(DialogFragment fragmentHost) {
        // Every primary click dismisses the dialog; only DataChangedTag also finishes the
        // activity, discarding the edits.
        fragmentHost.dismiss();
        if (fragmentHost.getTag()!=null && fragmentHost.getTag().equals("DataChangedTag")) {
            finish();
        }
    }

    @Override
    public final void onSecondaryClick(DialogFragment fragmentHost) {
        if (fragmentHost.getTag()!=null) {
            fragmentHost.dismiss();
            String tag = fragmentHost.getTag();
            // An unknown tag keeps -1 and gets no action beyond the dismiss above.
            int dialogType = -1;
            // Dialog tags are matched by hash code first, then by value
            switch (tag.hashCode()) {
                case -1730033105:
                    if (tag.equals("FileManagerAlertTag")) {
                        dialogType = 0;
                    }
                    break;
                case 1031537584:
                    if (tag.equals("DataChangedTag")) {
                        dialogType = 1;
                    }
                    break;
                case -372365283:
                    if (tag.equals("PlaylistDeleteTag")) {
                        dialogType = 2;
                    }
                    break;
                case 2058511044:
                    if (tag.equals("BadProviderTag")) {
                        dialogType = 3;
                    }
                    break;
                default:
                    break;
            }
            // FileManagerAlertTag opens the file manager and DataChangedTag saves.
            // PlaylistDeleteTag sets saveMode 2 and starts the background job, and BadProviderTag
            // saves with confirmed true.
            switch (dialogType) {
                case 0:
                    openFileManager();
                    break;
                case 1:
                    save(false);
                    break;
                case 2:
                    saveMode = 2;
                    startLoading();
                    break;
                case 3:
                    save(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Validates the trimmed fields, then either updates the current playlist or builds a new one
     * and starts the background save. confirmed is true when called from the warning or
     * bad-provider dialogs, and false from the menu and the data-changed dialog.
     */
    public final void save(boolean confirmed) {
        String playlistName = CoreHelpers.getTrimmedText((EditText) views.nameEdit);
        String playlistSrc = CoreHelpers.getTrimmedText((EditText) views.sourceEdit);
        String playlistUserAgent = CoreHelpers.getTrimmedText((EditText) views.userAgentEdit);
        // Both checks run, so two blank fields show their errors at once; nothing more happens
        // unless both are non-empty.
        if (playlistName.isEmpty()) {
            ((EditText) views.nameEdit).setError(getString(R.string.error_field_blank));
        }
        if (playlistSrc.isEmpty()) {
            ((EditText) views.sourceEdit).setError(getString(R.string.error_field_blank));
        }
        if (!playlistName.isEmpty() && !playlistSrc.isEmpty()) {
            new HashSet<>();

            if (playlist != null) {
                if (!confirmed) {
                    int filteringType = AppSettings.cachedFilteringType;
                    MmkvStore.mmkv.decodeBool("HidePlaylistWarning", false);
                }
                // The form is written into the same playlist object. lastUpdated 0 and
                // updateFailed false reset its update state.
                playlist.setName(playlistName);
                playlist.setSource(playlistSrc);
                playlist.setUserAgent(playlistUserAgent);
                playlist.setUpdateFrequency(updateFrequency);
                playlist.setCatchupType(catchupType);
                playlist.setCatchupDaysManualMax(catchupDaysMax);
                playlist.setSelectedEpgs(selectedEpgs);
                playlist.setUseAllEpgs(views.useAllEpgsHolder.toggle.isChecked());
                playlist.setLastUpdated(0L);
                playlist.setUpdateFailed(false);
                playlist.setEnabled(views.enabledHolder.toggle.isChecked());
                playlist.setLoadEpg(views.loadEpgHolder.toggle.isChecked());
                saveMode = 1;
                startLoading();
            } else {
                if (!confirmed) {
                    int filteringType = AppSettings.cachedFilteringType;
                    MmkvStore.mmkv.decodeBool("HidePlaylistWarning", false);
                }
                // Each required builder field gets its value and its matching Set flag, and the
                // null checks throw before build is reached.
                PlaylistBuilder builder = Playlist.builder();
                builder.name = playlistName;
                builder.nameSet = true;
                builder.source = playlistSrc;
                builder.sourceSet = true;
                if (playlistUserAgent == null) {
                    throw new NullPointerException("userAgent is marked non-null but is null");
                }
                builder.userAgent = playlistUserAgent;
                builder.userAgentSet = true;
                builder.updateFrequency = updateFrequency;
                builder.catchupType = catchupType;
                builder.catchupDaysManualMax = catchupDaysMax;
                List epgs = selectedEpgs;
                if (epgs == null) {
                    throw new NullPointerException("selectedEpgs is marked non-null but is null");
                }
                builder.selectedEpgs = epgs;
                builder.selectedEpgsSet = true;
                builder.useAllEpgs = views.useAllEpgsHolder.toggle.isChecked();
                builder.enabled = views.enabledHolder.toggle.isChecked();
                builder.loadEpg = views.loadEpgHolder.toggle.isChecked();
                // The built playlist is kept, so a later save in this activity takes the edit path
                // with saveMode 1.
                playlist = builder.build();
                saveMode = 0;
                startLoading();
            }
        }
    }

    /**
     * Local sources need write permission first. Without it the request is made and the method
     * returns, and a grant delivered with code 701 calls it again.
     */
    public final void startLoading() {
        if (!(((EditText) views.sourceEdit).getText().toString().contains("http://") ||
                ((EditText) views.sourceEdit).getText().toString().contains("https://") ||
                ((EditText) views.sourceEdit).getText().toString().contains("ftp://"))) {
            if (!DeviceUtils.hasWritePermission(this)) {
                DeviceUtils.requestWritePermission(this);
                return;
            }
        }
        // The progress task is scheduled 500 ms ahead, before the save begins.
        mainHandler.postDelayed(progressRunnable, 500L);
        PlaylistDatabase database = PlaylistDatabase.getInstance(this);
        PlaylistDao_Impl playlistDao = database.playlistDao();
        GroupDao categoryDao = database.categoryDao();
        ChannelDao channelDao = database.channelDao();
        // The DAOs from the PlaylistDatabase singleton go to MultiTaskCallback, whose savePlaylist
        // runs as the Completable body on the io scheduler. Completion or error comes back on the
        // main thread to a TaggedHolder of kind 26.
        MultiTaskCallback source = new MultiTaskCallback(this, playlistDao, categoryDao, channelDao);
        Completable observable = Completable.create(source::savePlaylist).subscribeOn(Schedulers.io());
        TaggedHolder resultHandler = new TaggedHolder(this, 26);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(resultHandler);
    }

    @Override
    public final void bindViews(CustomDialogFragment fragmentHost, TextView title, TextView message, CheckBox checkBox, Button button) {
        // Only PlaylistWarningTag gets content here, and its checkbox starts unchecked each time
        // the dialog is bound.
        if (fragmentHost.getTag()!=null) {
            if("PlaylistWarningTag".equals(fragmentHost.getTag())) {
                title.setText(R.string.warning);
                message.setText(getString(R.string.warning_playlist_disclaimer,getString(R.string.app_name)));
                button.setText(R.string.app_save_button);
                button.requestFocus();
                checkBox.setText(R.string.app_do_not_show_again);
                checkBox.setChecked(false);
            }
        }
    }

    @Override
    public final void bindButtons(CustomDialogFragment fragmentHost, TextView title, Button leftButton, Button rightButton) {
        // Yes/no are the default labels, overridden per tag below. Tags are matched the same way
        // as in onSecondaryClick, so a new tag must be added to both switches.
        if (fragmentHost.getTag()!=null) {
            leftButton.setText(R.string.title_yes);
            rightButton.setText(R.string.title_no);
            String tag = fragmentHost.getTag();
            int dialogType = -1;
            // Dialog tags are matched by hash code first, then by value
            switch (tag.hashCode()) {
                case -1730033105:
                    if (tag.equals("FileManagerAlertTag")) {
                        dialogType = 0;
                    }
                    break;
                case 1031537584:
                    if (tag.equals("DataChangedTag")) {
                        dialogType = 1;
                    }
                    break;
                case -372365283:
                    if (tag.equals("PlaylistDeleteTag")) {
                        dialogType = 2;
                    }
                    break;
                case 2058511044:
                    if (tag.equals("BadProviderTag")) {
                        dialogType = 3;
                    }
                    break;
                default:
                    break;
            }
            switch (dialogType) {
                case 0:
                    // The file-manager prompt focuses its close button, so a stray confirm does
                    // not open the picker.
                    title.setText(R.string.playlist_load_only_from_file_manager);
                    rightButton.requestFocus();
                    rightButton.setText(R.string.app_close_button);
                    leftButton.setText(R.string.app_open_file_manager);
                    break;
                case 1:
                    // The data-changed prompt keeps the yes/no labels and focuses the left button.
                    title.setText(R.string.data_has_been_changed);
                    leftButton.requestFocus();
                    break;
                case 2:
                    // The delete confirmation focuses the right (no) button by default.
                    title.setText(R.string.app_are_you_sure);
                    rightButton.requestFocus();
                    break;
                case 3:
                    // The bad-provider text is the warning, a blank line, then the disclaimer with
                    // the app name filled in.
                    title.setText(getString(R.string.warning_playlist_bad_provider).concat("\n\n")
                            .concat(getString(R.string.warning_playlist_disclaimer, getString(R.string.app_name))));
                    rightButton.requestFocus();
                    rightButton.setText(R.string.app_close_button);
                    leftButton.setText(R.string.app_save_button);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * With the checkbox checked, up/down focus moves directly between the checkbox and the enabled
     * row, skipping the user-agent field; unchecked puts the field between them.
     */
    public final void updateFocusOrder() {
        if (((CheckBox) views.userAgentCheckBox).isChecked()) {
            ((CheckBox) views.userAgentCheckBox).setNextFocusDownId(views.enabledHolder.row.getId());
            views.enabledHolder.row.setNextFocusUpId(((CheckBox) views.userAgentCheckBox).getId());
        } else {
            ((CheckBox) views.userAgentCheckBox).setNextFocusDownId(((EditText) views.userAgentEdit).getId());
            views.enabledHolder.row.setNextFocusUpId(((EditText) views.userAgentEdit).getId());
        }
    }

    /**
     * Lets the user pick a playlist file, either straight through the picker or after choosing
     * among installed file managers. It needs storage permission, otherwise it requests code 700
     * and reruns on grant.
     */
    public final void openFileManager() {
        fileManagerPackage = null;
        if (DeviceUtils.hasStoragePermission(this)) {
            try {
                if(DeviceUtils.canOpenFileManager(this)) {
                    Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    getContentIntent.setType("*/*");
                    PackageManager packageManager = getPackageManager();
                    // MATCH_ALL lists every activity that handles GET_CONTENT for any type.
                    List<ResolveInfo> list = packageManager.queryIntentActivities(getContentIntent, PackageManager.MATCH_ALL);
                    if (!list.isEmpty()) {
                        ArrayList<FileManager> fileManagers = new ArrayList<>();
                        for (ResolveInfo resolveInfo : list) {
                            String appName = resolveInfo.activityInfo.applicationInfo.loadLabel(packageManager).toString();
                            String packageName = resolveInfo.activityInfo.packageName;
                            // For example, com.android.documentsui matches the excluded prefix but
                            // is on the allowed list, so it is kept; any other com.android. or
                            // com.google.android. package, or "android" itself, is dropped.
                            boolean excludedPackage = packageName.startsWith("com.android.") ||
                                    packageName.startsWith("com.google.android.") ||
                                    packageName.equals("android");
                            boolean allowedPackage = packageName.equals("com.android.documentsui") ||
                                    packageName.equals("com.google.android.documentsui") ||
                                    packageName.equals("com.google.android.apps.nbu.files");
                            if ((!excludedPackage || allowedPackage) && !TextUtils.isEmpty(appName) && !TextUtils.isEmpty(packageName)) {
                                FileManager fileManager = new FileManager(appName, packageName);
                                // contains relies on FileManager's equals to drop repeated
                                // entries.
                                if (!fileManagers.contains(fileManager)) {
                                    fileManagers.add(fileManager);
                                }
                            }
                        }
                        if (!fileManagers.isEmpty()) {
                            // With one app, its package is stored and the picker launched
                            // directly; with several, a dialog lists them and sends the result to
                            // SrcPlaylistFileCallback.
                            if (fileManagers.size()==1) {
                                fileManagerPackage = fileManagers.get(0).packageName;
                                filePickerLauncher.launch("*/*");
                            } else {
                                FileManagerDialog fileManagerDialog = new FileManagerDialog();
                                fileManagerDialog.fileManagers = fileManagers;
                                fileManagerDialog.pathListener = new SrcPlaylistFileCallback(this);
                                fileManagerDialog.show(getSupportFragmentManager(),null);
                            }
                        } else {
                            DeviceUtils.showToast(this,0,getString(R.string.file_manager_not_available));
                        }
                    } else {
                        DeviceUtils.showToast(this,0,getString(R.string.file_manager_not_available));
                    }
                } else {
                    // When DeviceUtils.canOpenFileManager is false, the picker is launched without
                    // listing apps.
                    filePickerLauncher.launch("*/*");
                }
            } catch (ActivityNotFoundException e) {
                // A failed launch shows the same toast as having no file manager.
                LOG.log(Level.WARNING,e.getMessage(), e );
                DeviceUtils.showToast(this,0,getString(R.string.file_manager_not_available));
            }
        } else {
            DeviceUtils.requestStoragePermission(this,700);
        }
    }


    /**
     * Opens a picked or incoming file in the background. A null URI does nothing; otherwise the
     * keyboard is hidden and the progress task is scheduled.
     */
    public final void loadFromUri(Uri uri) {
        if (uri == null) return;
        mainHandler.postDelayed(progressRunnable, 500L);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // openPlaylistFile runs on the io scheduler; success and error both return on the main
        // thread.
        Disposable disposable = Single.fromCallable(() -> openPlaylistFile(uri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPlaylistFileOpened, this::onPlaylistFileFailed);
        // Tracked so onStop and onDestroy cancel the open if it is still running.
        epgLoader.add(disposable);
    }

    /**
     * Opens the chosen file for reading and names the local copy that saving will write. Returns
     * the file's display name, which becomes the playlist's source.
     */
    public final String openPlaylistFile(Uri uri) throws IOException {
        String displayName = null;
        // The query asks only for the display name. A missing cursor, no row or a null value
        // leaves it null.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                displayName = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // Provider errors during the query are logged and treated as having no display name.
            LOG.log(Level.WARNING, e.getMessage(), e);
        }
        if (TextUtils.isEmpty(displayName)) {
            // Falls back to the URI's last path segment. If that is empty too, the IOException
            // reaches onPlaylistFileFailed.
            displayName = uri.getLastPathSegment();
        }
        if (TextUtils.isEmpty(displayName)) {
            throw new IOException("No file name");
        }
        // openInputStream can return null, which is treated as a failure as well.
        inputStream = getContentResolver().openInputStream(uri);
        if (inputStream == null) {
            throw new IOException("Cannot read " + uri);
        }
        file = DeviceUtils.getPlaylistFile(this, displayName, false);
        return displayName;
    }

    public final void onPlaylistFileOpened(String displayName) {
        // Cancels the pending progress task and hides the loading container in case it had
        // appeared.
        mainHandler.removeCallbacks(progressRunnable);
        views.loadingLayout.container.setVisibility(View.GONE);
        ((EditText) views.sourceEdit).setText(displayName);
        ((EditText) views.sourceEdit).setEnabled(false);
        // The name is filled only when blank. For example, "sports.m3u8" gives "sports", while
        // ".m3u" (dot at 0) and "list" (no dot) are used whole.
        if (CoreHelpers.getTrimmedText((EditText) views.nameEdit).isEmpty()) {
            int dot = displayName.lastIndexOf('.');
            ((EditText) views.nameEdit).setText(dot > 0 ? displayName.substring(0, dot) : displayName);
        }
        ((Button) views.fileButton).setText(R.string.playlist_attach_another_file);
        views.notFoundView.setVisibility(View.GONE);
        // A local file is read once and never updated from its source.
        views.updateFrequencyHolder.root.setVisibility(View.GONE);
        updateFrequency = 5;
    }

    public final void onPlaylistFileFailed(Throwable error) {
        // Same cleanup as on success; the error is logged and a toast reuses the
        // file-manager-not-available message.
        mainHandler.removeCallbacks(progressRunnable);
        views.loadingLayout.container.setVisibility(View.GONE);
        LOG.log(Level.WARNING, error.getMessage(), error);
        DeviceUtils.showToast(this, 1, getString(R.string.file_manager_not_available));
    }

}
