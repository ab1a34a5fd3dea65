package com.fenvivan.fenvivan;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import android.preference.PreferenceManager;

import com.apex.io.R;

import java.util.logging.Logger;

import app.channellist.handlers.ParentalControlFragmentCallback;
import app.navigation.BackPressAction;
import app.ui2.MmkvStore;
import app.ui2.ParentalControlDialog;
import app.ui2.StartStepRunnable;
import app.ui2.StartupTask;
import app.util.AppSettings;
import app.util.StreamUtils;
import app.widget.bridge.MultiCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The launcher. Its progress panel shows while slow start work runs on a background thread: after
 * a backup restore every playlist is updated first (StartupTask mode 1), otherwise the last opened
 * channel gets fresh programme data for "start from last channel" (mode 0). With the parental
 * password asked at start, that work waits for the password. When it is done the main screen
 * opens (StartStepRunnable step 0).
 */
public class StartActivity extends BaseActivity {

    public static final Logger logger = Logger.getLogger(StartActivity.class.getName());
    public static final Logger LOGGER = logger;

    /** The views of the start screen (layout activity_start). */
    public static final class Views {
        public final View root;
        /** The progress panel; the start steps show and hide it under these names. */
        public final View layout;
        public final View loadingLayout;
        public final View payload;
        public final View progressBar;
        public final View titleView;
        public final View messageView;

        public Views(View root) {
            this.root = root;
            this.layout = root.findViewById(R.id.loading_layout);
            this.loadingLayout = layout;
            this.payload = layout;
            this.progressBar = root.findViewById(R.id.progress_bar);
            this.titleView = root.findViewById(R.id.title_view);
            this.messageView = root.findViewById(R.id.message_view);
        }
    }

    public Views views;
    public Views binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Opens the main screen; posted once the start work is done. */
    public final Runnable startRunnable = new StartStepRunnable(this, 0);
    /** A backup was restored and its follow-up (updating the playlists) has not run yet. */
    public boolean backupRestored;
    public boolean resumed;
    public boolean startupHandled;
    public boolean started;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_start, null);
        views = new Views(root);
        binding = views;
        setContentView(root);
        getOnBackPressedDispatcher().addCallback(this, new BackPressAction(this, 3));

        // The restore writes false, and the follow-up writes true once it has run.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        backupRestored = !preferences.getBoolean("BackupRestored", true);

        // A fresh start may open the last channel, the favourites or recently watched again.
        StreamUtils.setStartFromLastChannelCompleted(false);
        StreamUtils.setStartFromRecentlyWatchedCompleted(false);
        StreamUtils.setStartFromFavouritesCompleted(false);

        if (AppSettings.isParentalControlActive()
                && MmkvStore.defaultStore.decodeBool("AskPwdOnAppStart", false)
                && !StreamUtils.isParentalPasswordSessionValid()) {
            // The dialog's end decides: a right password continues the start (continueStart),
            // anything else closes the app. See ParentalControlFragmentCallback, id 2.
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.registerFragmentLifecycleCallbacks(
                    new ParentalControlFragmentCallback(this, fragmentManager, 2), false);
            new ParentalControlDialog(0).show(fragmentManager, "parental_control_tag");
        } else {
            continueStart();
        }
    }

    /**
     * Runs the start work once, off the main thread. The panel shows only while it takes long
     * (StartupTask posts the steps); its observer (MultiCallback kind 18) hides the panel and posts
     * startRunnable.
     */
    public final void continueStart() {
        if (started) return;
        started = true;
        int mode = backupRestored ? 1 : 0;
        Completable.create(new StartupTask(this, mode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiCallback(this, 18));
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(startRunnable);
        disposables.dispose();
    }
}
