package com.fenvivan.fenvivan.playlists;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.u2d1u2bc;

import com.Ian;
import com.fenvivan.fenvivan.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import app.util.DisposableHolder;

import app.bridge.PlaylistDao_Impl;

import app.dispatch2.TaskDispatcher;

import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.DialogCallbacks;
import app.callbacks.CustomDialogFragment;

/**
 * Activity for Xtream Codes (XC) playlists. Method bodies are implemented in native code.
 */
public class XCPlaylistActivity extends BaseActivity implements DialogCallbacks, CheckBoxDialogCallback {
    /**
     * These static fields are shared by every instance in the process and are not reset when a new
     * activity instance is created.
     */
    public static int requestCode;
    public static List pendingItems;
    public static int retryCount;
    public static int maxRetries;
    public static int pageSize;
    public static final Logger logger;
    public String accountId;
    public Playlist selectedPlaylist;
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
    public PlaylistDao_Impl viewModel;
    public String playlistName;
    public String serverUrl;
    public String userName;
    public String userPassword;
    public final DisposableHolder dispatcher = new DisposableHolder(0);
    /**
     * This is bound to the main looper, so runnables posted to it run on the UI thread whichever
     * thread posts them.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Field initializers run in declaration order, so dispatcher and mainHandler are already set
     * when this receives the activity. onCreate has not run yet at that point.
     */
    public final TaskDispatcher clickListener = new TaskDispatcher(this, 2);

    static {
        // Native initialization for this class
        Ian.classes3Init0(21);
        // The logger is assigned only after the native class init returns, so that init cannot log
        // through it.
        logger = Logger.getLogger(XCPlaylistActivity.class.getName());
    }

    /**
     * These methods are final and native, so subclasses cannot override them, and calling one
     * before its native body is linked throws UnsatisfiedLinkError.
     */
    @Override
    public final native void onBackPressed();

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public final native void onDestroy();

    @Override
    public final native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public final native void onResume();

    @Override
    public final native void onStop();

    @Override
    public final native void ˇˋˁ(u2d1u2bc dialogFragment, CheckBox checkBox);

    @Override
    public final native void ˊʾˁ(CustomDialogFragment dialogFragment, TextView title, TextView content, CheckBox checkBox, Button primaryAction);

    public final native void ˏʲˇ(int listCount, Playlist playlist);

    @Override
    public final native void ˡˉˊ(CustomDialogFragment dialogFragment, TextView title, Button primaryAction, Button secondaryAction);

    public final native void יˉˁ();

    public final native void ᐧˏʳ(boolean isEditMode);

    @Override
    public final native void ᵔʻˏ(u2d1u2bc dialogFragment);

    @Override
    public final native void ᵔˎʼ(u2d1u2bc dialogFragment);
}
