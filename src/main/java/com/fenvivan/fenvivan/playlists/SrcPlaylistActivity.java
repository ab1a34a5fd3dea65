package com.fenvivan.fenvivan.playlists;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.u2d1u2bc;
import androidx.media3.session.u2c6u2b9u2bc;

import com.apex.io.R;
import com.google.android.gms.internal.ads.u2c8u2cau1427;
import com.google.android.material.switchmaterial.SwitchMaterial;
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

import binder.ViewBinder;

import disposables.DisposableHolder;

import util.AppSettings;
import app.util.DeviceUtils;

import app.bridge.ChannelDao;
import app.bridge.ComponentHolder;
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
import navigation.UserAgentCheckListener;

import app.widget.bridge.FragmentVideoBinding;

import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.CustomDialogFragment;
import app.callbacks.DialogCallbacks;

import app.ui2.MmkvStore;

import app.feature.check.MultiTaskCallback;

import app.support.text.CoreHelpers;

import app.holder.TaggedHolder;

import overlay.ProgramOverlay;

import progress.ProgressViewBinding;

import theme.ColorResolver;

import tasks.ResultObserver;
import tasks.Task;

import reactive.AsyncSource;

import schedulers.TaskSchedulers;

import actions.Completion;

import scope.Scope;

import launcher.FavoriteChangeDismissListener;

import loader.UriCallback;

public class SrcPlaylistActivity extends BaseActivity implements DialogCallbacks, CheckBoxDialogCallback {
    public Playlist playlist;
    public static int updateFrequency;
    public boolean enabled;
    public boolean loadEpg;
    public static int catchupType;
    public static int catchupDaysMax;
    public static List selectedEpgs;
    public boolean useAllEpgs;
    public static final Logger LOG = Logger.getLogger(SrcPlaylistActivity.class.getName());
    public String name;
    public String sourceUrl;
    public String userAgent;
    public int initialUpdateFrequency;
    public int initialCatchupType;
    public int initialCatchupDays;
    public ArrayList initialSelectedEpgs;
    public final DisposableHolder epgLoader = new DisposableHolder(0);
    public FragmentVideoBinding views;
    public Map archiveTypes;
    public FavoriteChangeDismissListener filePickerLauncher;
    public String fileManagerPackage;
    public File file;
    public int saveMode = -1;
    public Intent intent;
    public InputStream inputStream;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final TaskDispatcher progressRunnable = new TaskDispatcher(this, 1);

    @Override
    public final void onBackPressed() {
        if (intent.getScheme() != null) {
            super.onBackPressed();
            return;
        }
        if(sourceUrl.equals(((EditText) views.sourceEdit).getText().toString()) &&
                name.equals(((EditText) views.nameEdit).getText().toString()) &&
                userAgent.equals(((EditText) views.userAgentEdit).getText().toString()) &&
                initialCatchupType == catchupType &&
                initialCatchupDays == catchupDaysMax &&
                initialUpdateFrequency == updateFrequency &&
                initialSelectedEpgs.equals(selectedEpgs) &&
                useAllEpgs == ((SwitchMaterial) ((ProgramOverlay) views.useAllEpgsHolder).toggle).isChecked() &&
                enabled == ((SwitchMaterial) ((ProgramOverlay) views.enabledHolder).toggle).isChecked() &&
                loadEpg == ((SwitchMaterial) ((ProgramOverlay) views.loadEpgHolder).toggle).isChecked()) {
            super.onBackPressed();
        } else {
            new CustomDialogFragment(this, false, 2, true, null)
                    .show(getSupportFragmentManager(), "");
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_src_playlist, null, false);
        ProgressViewBinding progressBinding = ProgressViewBinding.bind(requireChildView(root, R.id.playlist_progress_view));
        ComponentHolder archiveDaysHolder = ComponentHolder.bind(requireChildView(root, R.id.playlist_src_archive_days));
        ComponentHolder archiveTypeHolder = ComponentHolder.bind(requireChildView(root, R.id.playlist_src_archive_type));
        ProgramOverlay enabledHolder = ProgramOverlay.bind(requireChildView(root, R.id.playlist_src_enabled));
        ProgramOverlay loadEpgHolder = ProgramOverlay.bind(requireChildView(root, R.id.playlist_src_load_epg_from_playlist));
        ComponentHolder updateFrequencyHolder = ComponentHolder.bind(requireChildView(root, R.id.playlist_src_update_frequency));
        ProgramOverlay useAllEpgsHolder = ProgramOverlay.bind(requireChildView(root, R.id.playlist_src_use_all_epgs));
        ComponentHolder useSelectedEpgsHolder = ComponentHolder.bind(requireChildView(root, R.id.playlist_src_use_selected_epgs));
        EditText userAgentEdit = (EditText) requireChildView(root, R.id.playlist_src_user_agent);
        CheckBox userAgentCheckBox = (CheckBox) requireChildView(root, R.id.playlist_src_user_agent_checkbox);
        Button deleteButton = (Button) requireChildView(root, R.id.url_playlist_delete);
        // The FAQ view is not bound, it only has to be present in the layout
        requireChildView(root, R.id.url_playlist_faq);
        Button fileButton = (Button) requireChildView(root, R.id.url_playlist_file);
        EditText nameEdit = (EditText) requireChildView(root, R.id.url_playlist_name);
        TextView notFoundView = (TextView) requireChildView(root, R.id.url_playlist_not_found);
        ScrollView scrollView = (ScrollView) requireChildView(root, R.id.url_playlist_scroll_view);
        EditText sourceEdit = (EditText) requireChildView(root, R.id.url_playlist_src);
        Toolbar toolbar = (Toolbar) requireChildView(root, R.id.url_playlist_toolbar);
        ConstraintLayout layout = (ConstraintLayout) root;
        views = new FragmentVideoBinding(layout, progressBinding, archiveDaysHolder, archiveTypeHolder,
                enabledHolder, loadEpgHolder, updateFrequencyHolder, useAllEpgsHolder, useSelectedEpgsHolder,
                userAgentEdit, userAgentCheckBox, deleteButton, fileButton, nameEdit, notFoundView, scrollView,
                sourceEdit, toolbar);
        setContentView(layout);
        intent = getIntent();
        playlist = (Playlist) new u2c8u2cau1427().ʲˇʴ(Playlist.class, intent.getStringExtra(""));
        ((EditText) views.sourceEdit).setImeOptions(EditorInfo.IME_ACTION_DONE);
        ((EditText) views.sourceEdit).setRawInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        ((EditText) views.userAgentEdit).setImeOptions(EditorInfo.IME_ACTION_DONE);
        ((EditText) views.userAgentEdit).setRawInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        ((EditText) views.sourceEdit).setOnEditorActionListener(new PlaylistEditorActionListener(this, 0));
        ((EditText) views.userAgentEdit).setOnEditorActionListener(new PlaylistEditorActionListener(this, 1));
        setSupportActionBar((Toolbar) views.toolbar);
        if (isTaskRoot()) {
            ((Toolbar) views.toolbar).setNavigationIcon(getDrawable(R.drawable.ic_24_close));
        } else {
            ((Toolbar) views.toolbar).setNavigationIcon(getDrawable(R.drawable.ic_24_arrow_back));
        }
        ((Toolbar) views.toolbar).setNavigationOnClickListener(new SrcPlaylistClickListener(this, 7));

        if(playlist == null) {
            views.scrollView.setFillViewport(false);
            ((Button) views.deleteButton).setVisibility(View.GONE);
        } else {
            views.scrollView.setFillViewport(true);
            ((Button) views.deleteButton).setVisibility(View.VISIBLE);
        }

        ((Button) views.deleteButton).setOnClickListener(new SrcPlaylistClickListener(this, 4));
        ((Button) views.fileButton).setOnClickListener(new SrcPlaylistClickListener(this, 6));
        ((TextView) ((ProgramOverlay) views.enabledHolder).label).setText(getString(R.string.playlist_status));
        ((FrameLayout) ((ProgramOverlay) views.enabledHolder).row).setFocusable(true);
        ((FrameLayout) ((ProgramOverlay) views.enabledHolder).row).setClickable(true);
        ((FrameLayout) ((ProgramOverlay) views.enabledHolder).row).setOnClickListener(new SrcPlaylistClickListener(this, 1));
        ((TextView) ((ProgramOverlay) views.loadEpgHolder).label).setText(getString(R.string.playlist_load_epg_from_playlist));
        ((FrameLayout) ((ProgramOverlay) views.loadEpgHolder).row).setFocusable(true);
        ((FrameLayout) ((ProgramOverlay) views.loadEpgHolder).row).setClickable(true);
        ((FrameLayout) ((ProgramOverlay) views.loadEpgHolder).row).setOnClickListener(new SrcPlaylistClickListener(this, 2));
        ((CheckBox) views.userAgentCheckBox).setOnCheckedChangeListener(new UserAgentCheckListener(this, 0));
        updateFocusOrder();

        updateFrequency = 3;
        ((TextView) ((ComponentHolder) views.updateFrequencyHolder).quinary).setText(getString(R.string.settings_app_update_frequency));
        ((FrameLayout) ((ComponentHolder) views.updateFrequencyHolder).quaternary).setFocusable(true);
        ((FrameLayout) ((ComponentHolder) views.updateFrequencyHolder).quaternary).setClickable(true);
        ((FrameLayout) ((ComponentHolder) views.updateFrequencyHolder).quaternary).setOnClickListener(new SrcPlaylistClickListener(this, 0));

        catchupType = 0;
        archiveTypes = new ParamsMap();
        archiveTypes.put(0, getString(R.string.app_auto));
        archiveTypes.put(1, getString(R.string.playlist_archive_type_xc));
        archiveTypes.put(2, getString(R.string.playlist_archive_type_flussonic));
        archiveTypes.put(3, getString(R.string.playlist_archive_type_append));
        archiveTypes.put(4, getString(R.string.playlist_archive_type_default));
        archiveTypes = Collections.unmodifiableMap(archiveTypes);
        ((TextView) ((ComponentHolder) views.archiveTypeHolder).quinary).setText(getString(R.string.playlist_archive_type));
        ((FrameLayout) ((ComponentHolder) views.archiveTypeHolder).quaternary).setFocusable(true);
        ((FrameLayout) ((ComponentHolder) views.archiveTypeHolder).quaternary).setClickable(true);
        ((FrameLayout) ((ComponentHolder) views.archiveTypeHolder).quaternary).setOnClickListener(new SrcPlaylistClickListener(this, 3));

        catchupDaysMax = 0;
        ((TextView) ((ComponentHolder) views.archiveDaysHolder).quinary).setText(getString(R.string.playlist_archive_days));
        ((FrameLayout) ((ComponentHolder) views.archiveDaysHolder).quaternary).setFocusable(true);
        ((FrameLayout) ((ComponentHolder) views.archiveDaysHolder).quaternary).setClickable(true);
        ((FrameLayout) ((ComponentHolder) views.archiveDaysHolder).quaternary).setOnClickListener(new SrcPlaylistClickListener(this, 5));

        selectedEpgs = new ArrayList<String>() ;
        initialSelectedEpgs = new ArrayList<String>();
        ((TextView) ((ProgramOverlay) views.useAllEpgsHolder).label).setText(getString(R.string.playlist_use_all_epgs));
        ((TextView) ((ComponentHolder) views.useSelectedEpgsHolder).quinary).setText(getString(R.string.playlist_use_selected_epgs));
        ((FrameLayout) ((ProgramOverlay) views.useAllEpgsHolder).row).setFocusable(true);
        ((FrameLayout) ((ProgramOverlay) views.useAllEpgsHolder).row).setClickable(true);
        ((FrameLayout) ((ComponentHolder) views.useSelectedEpgsHolder).quaternary).setFocusable(true);
        ((FrameLayout) ((ComponentHolder) views.useSelectedEpgsHolder).quaternary).setClickable(true);
        ((FrameLayout) ((ProgramOverlay) views.useAllEpgsHolder).row).setOnClickListener(new SrcPlaylistClickListener(this, 8));
        ((FrameLayout) ((ComponentHolder) views.useSelectedEpgsHolder).quaternary).setOnClickListener(new SrcPlaylistClickListener(this, 9));

        filePickerLauncher = (FavoriteChangeDismissListener) registerForActivityResult(new FileChooserContract(this, 0),
                new SrcPlaylistFileCallback(this));

        views.notFoundView.setVisibility(View.GONE);

        if (playlist != null) {
            ((Toolbar) views.toolbar).setTitle(getString(R.string.edit_playlist));
            ((EditText) views.nameEdit).setText(playlist.getName());
            ((EditText) views.sourceEdit).setText(playlist.getSource());
            updateFrequency = playlist.getUpdateFrequency();
            catchupType = playlist.getCatchupType();
            catchupDaysMax = playlist.getCatchupDaysManualMax();
            if (playlist.getUserAgent().isEmpty()) {
                ((CheckBox) views.userAgentCheckBox).setChecked(true);
            } else {
                ((CheckBox) views.userAgentCheckBox).setChecked(false);
                ((EditText) views.userAgentEdit).setText(playlist.getUserAgent());
            }
            ((SwitchMaterial) ((ProgramOverlay) views.enabledHolder).toggle).setChecked(playlist.isEnabled());
            ((SwitchMaterial) ((ProgramOverlay) views.loadEpgHolder).toggle).setChecked(playlist.isLoadEpg());
            if (playlist.isUseAllEpgs()) {
                ((SwitchMaterial) ((ProgramOverlay) views.useAllEpgsHolder).toggle).setChecked(true);
                ((ConstraintLayout) ((ComponentHolder) views.useSelectedEpgsHolder).primary).setVisibility(View.GONE);
                selectedEpgs.clear();
            } else {
                ((SwitchMaterial) ((ProgramOverlay) views.useAllEpgsHolder).toggle).setChecked(false);
                ((ConstraintLayout) ((ComponentHolder) views.useSelectedEpgsHolder).primary).setVisibility(View.VISIBLE);
                selectedEpgs = playlist.getSelectedEpgs();
            }
            if (!((EditText) views.sourceEdit).getText().toString().contains("") &&
                    !((EditText) views.sourceEdit).getText().toString().contains("") &&
                    !((EditText) views.sourceEdit).getText().toString().contains("")) {
                ((EditText) views.sourceEdit).setEnabled(false);
                ((EditText) views.sourceEdit).setTextColor(ColorResolver.resolve(this,R.attr.colorAccent50,""));
                ((EditText) views.nameEdit).setImeOptions(EditorInfo.IME_ACTION_DONE);
                ((Button) views.fileButton).setText(R.string.playlist_attach_another_file);
                try {
                    if (!DeviceUtils.resolveFile(this, ((EditText) views.sourceEdit).getText().toString(), false).canRead()) {
                        views.notFoundView.setVisibility(View.VISIBLE);
                    }
                } catch (IOException | SecurityException e) {
                    LOG.log(Level.WARNING,e.getMessage(), e );
                    views.notFoundView.setVisibility(View.VISIBLE);
                }
                ((ConstraintLayout) ((ComponentHolder) views.updateFrequencyHolder).primary).setVisibility(View.GONE);
                updateFrequency = 5;
            }
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } else {
            ((Toolbar) views.toolbar).setTitle(getString(R.string.playlist_create_m3u8));
            ((CheckBox) views.userAgentCheckBox).setChecked(true);
            ((SwitchMaterial) ((ProgramOverlay) views.enabledHolder).toggle).setChecked(true);
            ((SwitchMaterial) ((ProgramOverlay) views.loadEpgHolder).toggle).setChecked(true);
            ((SwitchMaterial) ((ProgramOverlay) views.useAllEpgsHolder).toggle).setChecked(true);
            ((ConstraintLayout) ((ComponentHolder) views.useSelectedEpgsHolder).primary).setVisibility(View.GONE);
            selectedEpgs.clear();
            ((EditText) views.nameEdit).requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        name = ((EditText) views.nameEdit).getText().toString();
        sourceUrl = ((EditText) views.sourceEdit).getText().toString();
        userAgent = ((EditText) views.userAgentEdit).getText().toString();
        enabled = ((SwitchMaterial) ((ProgramOverlay) views.enabledHolder).toggle).isChecked();
        loadEpg = ((SwitchMaterial) ((ProgramOverlay) views.loadEpgHolder).toggle).isChecked();
        initialUpdateFrequency = updateFrequency;
        initialCatchupType = catchupType;
        initialCatchupDays = catchupDaysMax;
        initialSelectedEpgs.addAll(selectedEpgs);
        useAllEpgs = ((SwitchMaterial) ((ProgramOverlay) views.useAllEpgsHolder).toggle).isChecked();

        if (intent != null && intent.getScheme() != null) {
            if (intent.getScheme().equals("") || intent.getScheme().equals("")) {
                if (DeviceUtils.hasStoragePermission(this)) {
                    loadFromUri(intent.getData());
                } else {
                    DeviceUtils.requestStoragePermission(this, 702);
                }
            }
            if ((intent.getScheme().equals("") || intent.getScheme().equals("") || intent.getScheme().equals("ftp"))
                    && intent.getDataString()!=null) {
                ((EditText) views.sourceEdit).setText(intent.getDataString().trim());
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_item, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (epgLoader != null && !epgLoader.disposed) {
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
        if( grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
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
            updateFrequencyString = getResources().getStringArray(R.array.suffix_playlist_update_frequency)[updateFrequency];
        } catch (ArrayIndexOutOfBoundsException e) {
            LOG.log(Level.WARNING,e.getMessage(), e );
            updateFrequencyString = "";
        }
        ((TextView) ((ComponentHolder) views.updateFrequencyHolder).tertiary).setText(updateFrequencyString);
        ((TextView) ((ComponentHolder) views.archiveTypeHolder).tertiary).setText((CharSequence) archiveTypes.get(catchupType));
        if (catchupDaysMax == 0) {
            ((TextView) ((ComponentHolder) views.archiveDaysHolder).tertiary).setText(getString(R.string.app_auto));
        } else if (catchupDaysMax == -1) {
            ((TextView) ((ComponentHolder) views.archiveDaysHolder).tertiary).setText(getString(R.string.app_turn_off_button));
        } else {
            String daysText = catchupDaysMax + "" + getResources().getStringArray(R.array.suffix_days)[catchupDaysMax];
            ((TextView) ((ComponentHolder) views.archiveDaysHolder).tertiary).setText(daysText);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (epgLoader != null && !epgLoader.disposed) {
            epgLoader.clear();
        }
    }

    @Override
    public final void onCheckBoxChanged(u2d1u2bc fragmentHost, CheckBox checkBox) {
        if (fragmentHost.getTag()!=null) {
            fragmentHost.ˏʽˀ(false, false);
            if ("".equals(fragmentHost.getTag())) {
                if (checkBox.isChecked()) {
                    int filteringType = AppSettings.filteringType;
                    MmkvStore.mmkv.encode("", true);
                }
                save(true);
            }
        }
    }

    @Override
    public final void onPrimaryClick(u2d1u2bc fragmentHost) {
        fragmentHost.ʲˇʴ();
        if (fragmentHost.getTag()!=null && fragmentHost.getTag().equals("")) {
            finish();
        }
    }

    @Override
    public final void onSecondaryClick(u2d1u2bc fragmentHost) {
        if (fragmentHost.getTag()!=null) {
            fragmentHost.ˏʽˀ(false, false);
            String tag = fragmentHost.getTag();
            int dialogType = -1;
            // Dialog tags are matched by hash code first, then by value
            switch (tag.hashCode()) {
                case -1730033105:
                    if (tag.equals("")) {
                        dialogType = 0;
                    }
                    break;
                case -458310906:
                    if (tag.equals("")) {
                        dialogType = 1;
                    }
                    break;
                case -372365283:
                    if (tag.equals("")) {
                        dialogType = 2;
                    }
                    break;
                case 2058511044:
                    if (tag.equals("")) {
                        dialogType = 3;
                    }
                    break;
                default:
                    break;
            }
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

    public final void save(boolean confirmed) {
        String playlistName = CoreHelpers.getTrimmedText((EditText) views.nameEdit);
        String playlistSrc = CoreHelpers.getTrimmedText((EditText) views.sourceEdit);
        String playlistUserAgent = CoreHelpers.getTrimmedText((EditText) views.userAgentEdit);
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
                    int filteringType = AppSettings.filteringType;
                    MmkvStore.mmkv.decodeBool("", false);
                }
                playlist.setName(playlistName);
                playlist.setSource(playlistSrc);
                playlist.setUserAgent(playlistUserAgent);
                playlist.setUpdateFrequency(updateFrequency);
                playlist.setCatchupType(catchupType);
                playlist.setCatchupDaysManualMax(catchupDaysMax);
                playlist.setSelectedEpgs(selectedEpgs);
                playlist.setUseAllEpgs(((SwitchMaterial) ((ProgramOverlay) views.useAllEpgsHolder).toggle).isChecked());
                playlist.setLastUpdated(0L);
                playlist.setUpdateFailed(false);
                playlist.setEnabled(((SwitchMaterial) ((ProgramOverlay) views.enabledHolder).toggle).isChecked());
                playlist.setLoadEpg(((SwitchMaterial) ((ProgramOverlay) views.loadEpgHolder).toggle).isChecked());
                saveMode = 1;
                startLoading();
            } else {
                if (!confirmed) {
                    int filteringType = AppSettings.filteringType;
                    MmkvStore.mmkv.decodeBool("", false);
                }
                PlaylistBuilder builder = Playlist.builder();
                builder.name = playlistName;
                builder.nameSet = true;
                builder.source = playlistSrc;
                builder.sourceSet = true;
                if (playlistUserAgent == null) {
                    throw new NullPointerException("");
                }
                builder.userAgent = playlistUserAgent;
                builder.userAgentSet = true;
                builder.updateFrequency = updateFrequency;
                builder.catchupType = catchupType;
                builder.catchupDaysManualMax = catchupDaysMax;
                List epgs = selectedEpgs;
                if (epgs == null) {
                    throw new NullPointerException("");
                }
                builder.selectedEpgs = epgs;
                builder.selectedEpgsSet = true;
                builder.useAllEpgs = ((SwitchMaterial) ((ProgramOverlay) views.useAllEpgsHolder).toggle).isChecked();
                builder.enabled = ((SwitchMaterial) ((ProgramOverlay) views.enabledHolder).toggle).isChecked();
                builder.loadEpg = ((SwitchMaterial) ((ProgramOverlay) views.loadEpgHolder).toggle).isChecked();
                playlist = builder.build();
                saveMode = 0;
                startLoading();
            }
        }
    }

    public final void startLoading() {
        if (!(((EditText) views.sourceEdit).getText().toString().contains("") ||
                ((EditText) views.sourceEdit).getText().toString().contains("") ||
                ((EditText) views.sourceEdit).getText().toString().contains(""))) {
            if (!DeviceUtils.hasWritePermission(this)) {
                DeviceUtils.requestWritePermission(this);
                return;
            }
        }
        mainHandler.postDelayed(progressRunnable, 500L);
        PlaylistDatabase database = PlaylistDatabase.getInstance(this);
        PlaylistDao_Impl playlistDao = database.playlistDao();
        GroupDao categoryDao = database.categoryDao();
        ChannelDao channelDao = database.channelDao();
        MultiTaskCallback source = new MultiTaskCallback(this, playlistDao, categoryDao, channelDao);
        AsyncSource observable = new Task(source, 0).subscribeOn(TaskSchedulers.IO);
        Completion completion = Scope.create();
        TaggedHolder resultHandler = new TaggedHolder(this, 26);
        try {
            observable.subscribeActual(new ResultObserver(resultHandler, completion));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw (RuntimeException) CoreHelpers.wrapError(e, e, "", e);
        }
    }

    @Override
    public final void bindViews(CustomDialogFragment fragmentHost, TextView title, TextView message, CheckBox checkBox, Button button) {
        if (fragmentHost.getTag()!=null) {
            if("".equals(fragmentHost.getTag())) {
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
        if (fragmentHost.getTag()!=null) {
            leftButton.setText(R.string.title_yes);
            rightButton.setText(R.string.title_no);
            String tag = fragmentHost.getTag();
            int dialogType = -1;
            // Dialog tags are matched by hash code first, then by value
            switch (tag.hashCode()) {
                case -1730033105:
                    if (tag.equals("")) {
                        dialogType = 0;
                    }
                    break;
                case -458310906:
                    if (tag.equals("")) {
                        dialogType = 1;
                    }
                    break;
                case -372365283:
                    if (tag.equals("")) {
                        dialogType = 2;
                    }
                    break;
                case 2058511044:
                    if (tag.equals("")) {
                        dialogType = 3;
                    }
                    break;
                default:
                    break;
            }
            switch (dialogType) {
                case 0:
                    title.setText(R.string.playlist_load_only_from_file_manager);
                    rightButton.requestFocus();
                    rightButton.setText(R.string.app_close_button);
                    leftButton.setText(R.string.app_open_file_manager);
                    break;
                case 1:
                    title.setText(R.string.data_has_been_changed);
                    leftButton.requestFocus();
                    break;
                case 2:
                    title.setText(R.string.app_are_you_sure);
                    rightButton.requestFocus();
                    break;
                case 3:
                    title.setText(getString(R.string.warning_playlist_bad_provider).concat("")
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

    public final void updateFocusOrder() {
        if (((CheckBox) views.userAgentCheckBox).isChecked()) {
            ((CheckBox) views.userAgentCheckBox).setNextFocusDownId(((FrameLayout) ((ProgramOverlay) views.enabledHolder).row).getId());
            ((FrameLayout) ((ProgramOverlay) views.enabledHolder).row).setNextFocusUpId(((CheckBox) views.userAgentCheckBox).getId());
        } else {
            ((CheckBox) views.userAgentCheckBox).setNextFocusDownId(((EditText) views.userAgentEdit).getId());
            ((FrameLayout) ((ProgramOverlay) views.enabledHolder).row).setNextFocusUpId(((EditText) views.userAgentEdit).getId());
        }
    }

    public final void openFileManager() {
        fileManagerPackage = null;
        if (DeviceUtils.hasStoragePermission(this)) {
            try {
                if(DeviceUtils.canOpenFileManager(this)) {
                    Intent getContentIntent = new Intent("");
                    getContentIntent.addCategory("");
                    getContentIntent.setType("");
                    PackageManager packageManager = getPackageManager();
                    List<ResolveInfo> list = packageManager.queryIntentActivities(getContentIntent, PackageManager.MATCH_ALL);
                    if (!list.isEmpty()) {
                        ArrayList<FileManager> fileManagers = new ArrayList<>();
                        for (ResolveInfo resolveInfo : list) {
                            String appName = resolveInfo.activityInfo.applicationInfo.loadLabel(packageManager).toString();
                            String packageName = resolveInfo.activityInfo.packageName;
                            boolean excludedPackage = packageName.startsWith("") ||
                                    packageName.startsWith("") ||
                                    packageName.equals("");
                            boolean allowedPackage = packageName.equals("") ||
                                    packageName.equals("") ||
                                    packageName.equals("");
                            if ((!excludedPackage || allowedPackage) && !TextUtils.isEmpty(appName) && !TextUtils.isEmpty(packageName)) {
                                FileManager fileManager = new FileManager(appName, packageName);
                                if (!fileManagers.contains(fileManager)) {
                                    fileManagers.add(fileManager);
                                }
                            }
                        }
                        if (!fileManagers.isEmpty()) {
                            if (fileManagers.size()==1) {
                                fileManagerPackage = fileManagers.get(0).packageName;
                                filePickerLauncher.launch("");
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
                    filePickerLauncher.launch("");
                }
            } catch (ActivityNotFoundException e) {
                LOG.log(Level.WARNING,e.getMessage(), e );
                DeviceUtils.showToast(this,0,getString(R.string.file_manager_not_available));
            }
        } else {
            DeviceUtils.requestStoragePermission(this,700);
        }
    }


    public final void loadFromUri(Uri uri) {
        if (uri == null) return;
        mainHandler.postDelayed(progressRunnable, 500L);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        u2c6u2b9u2bc source = new u2c6u2b9u2bc(21, this, uri);
        AsyncSource observable = new Task(source, 0).subscribeOn(TaskSchedulers.IO);
        Completion completion = Scope.create();
        UriCallback uriCallback = new UriCallback(this,25);
        try {
            observable.subscribeActual(new ResultObserver(uriCallback, completion));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw (RuntimeException) CoreHelpers.wrapError(e, e, "", e);
        }
    }

    // Looks up a required child view and fails with its resource name when it is missing
    private static View requireChildView(View root, int id) {
        View child = ViewBinder.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

}
