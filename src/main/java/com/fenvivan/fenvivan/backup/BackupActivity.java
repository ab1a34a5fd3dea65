package com.fenvivan.fenvivan.backup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.media3.session.u1427u2be;

import com.apex.io.R;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.StartActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.channellist.handlers.ParentalControlFragmentCallback;
import app.navigation.FileChooserContract;
import app.settings.list.SettingsItem;
import app.ui.guide.ItemClickListener;
import app.ui2.ParentalControlDialog;
import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.StreamUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import layouts.LoadingView;

/**
 * Backs up the playlists, EPG sources and settings to a zip archive, and restores one chosen in a
 * file manager or sent from another app.
 */
public class BackupActivity extends BaseActivity {

    public static final Logger LOGGER = Logger.getLogger(BackupActivity.class.getName());
    /** The same logger under the name the archive writer uses. */
    public static final Logger logger = LOGGER;

    public final List<SettingsItem> settingsItems = new ArrayList<>();
    /** The file manager chosen for the restore, or null for any. */
    public String fileManagerPackage;
    public ActivityResultLauncher<String> filePickerLauncher;
    public LoadingView loadingLayout;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup);
        Toolbar toolbar = findViewById(R.id.backup_toolbar);
        toolbar.setTitle(R.string.settings_backup);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getDrawable(R.drawable.ic_24_arrow_back));
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        loadingLayout = LoadingView.bind(findViewById(R.id.backup_progress_view));

        SettingsItem save = new SettingsItem(getString(R.string.settings_backup_save), 0);
        SettingsItem load = new SettingsItem(getString(R.string.settings_backup_load), 0);
        settingsItems.add(save);
        settingsItems.add(load);
        List<String> titles = new ArrayList<>();
        for (SettingsItem item : settingsItems) {
            titles.add(item.title);
        }
        ListView list = findViewById(R.id.backup_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener(new ItemClickListener(this, 4));

        filePickerLauncher = registerForActivityResult(new FileChooserContract(this, 1), this::restore);
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    /**
     * A backup file sent from another app is restored, after the parental password when parental
     * control is on.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null || intent.getData() == null) {
            return;
        }
        if (AppSettings.isParentalControlActive() && !StreamUtils.isParentalPasswordSessionValid()
                && !StreamUtils.isParentalOneTimePermissionEnabled()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            new ParentalControlDialog(0).show(fragmentManager, "parental_control_tag");
            fragmentManager.registerFragmentLifecycleCallbacks(new ParentalControlFragmentCallback(this, fragmentManager, 3), false);
            return;
        }
        restore(intent.getData());
    }

    /** Runs the row's action (rows are matched by title): save a backup, or choose a file to restore. */
    public final void handleItemAction(String key) {
        if (getString(R.string.settings_backup_save).equals(key)) {
            run(null, true);
        } else if (getString(R.string.settings_backup_load).equals(key)) {
            fileManagerPackage = null;
            filePickerLauncher.launch("*/*");
        }
    }

    public final void restore(Uri uri) {
        if (uri != null) {
            run(uri, false);
        }
    }

    /**
     * backup true writes the archive (to uri, or to Downloads when uri is null); false restores
     * the archive at uri and restarts the app on the restored data.
     */
    public final void run(Uri uri, boolean backup) {
        loadingLayout.label.setText(backup ? R.string.please_wait : R.string.settings_backup_is_restoring);
        loadingLayout.container.setVisibility(View.VISIBLE);
        loadingLayout.container.requestFocus();
        disposables.add(Completable.create(new u1427u2be(this, uri, backup))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    loadingLayout.container.setVisibility(View.GONE);
                    if (backup) {
                        DeviceUtils.showToast(this, 1, getString(R.string.settings_backup_save));
                    } else {
                        Intent restart = new Intent(this, StartActivity.class);
                        restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(restart);
                        finishAffinity();
                    }
                }, error -> {
                    loadingLayout.container.setVisibility(View.GONE);
                    LOGGER.log(Level.WARNING, error.getMessage(), error);
                    DeviceUtils.showToast(this, 1, getString(R.string.error_something_went_wrong_code, "12006"));
                }));
    }
}
