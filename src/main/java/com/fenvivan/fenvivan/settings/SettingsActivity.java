package com.fenvivan.fenvivan.settings;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.u2beu2e1u2c0;
import androidx.fragment.app.u2d1u2bc;

import com.Ian;
import com.fenvivan.fenvivan.BaseActivity;

import java.util.ArrayList;
import java.util.logging.Logger;

import disposable.DisposableHolder;

import app.bridge.ComponentHolder;

import app.callbacks.DialogCallbacks;
import app.callbacks.CustomDialogFragment;

import addressindex.TopInsetsProvider;

import list.SettingsItem;
import app.settings.list.SettingsListAdapter;

/**
 * Settings screen. All lifecycle and dialog callbacks are final native methods, so subclasses
 * cannot override them and their bodies are not in Java.
 */
public class SettingsActivity extends BaseActivity implements DialogCallbacks {

    public static final Logger logger;

    public SettingsListAdapter settingsHolder;
    public String settingsKey;
    public boolean isRestarting;
    public boolean settingsChanged;
    public ComponentHolder presenter;
    public SettingsItem selectedOption;
    public SettingsItem previousOption;
    public ArrayList optionItems = new ArrayList<>();
    public final DisposableHolder savedStateCreator = new DisposableHolder(0);
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TopInsetsProvider refreshTask = new TopInsetsProvider(this, 10);
    public final u2beu2e1u2c0 delayedTask = new u2beu2e1u2c0(this, 20);

    static {
        // Runs once during class initialization, before the logger is assigned and before any
        // native method of this class can be reached.
        Ian.classes3Init0(23);
        logger = Logger.getLogger(SettingsActivity.class.getName());
    }

    public static native void יˉˁ(SettingsActivity activity, int type);

    @Override
    public final native void onConfigurationChanged(Configuration newConfig);

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onDestroy();

    @Override
    public final native void onResume();

    @Override
    public final native void onStart();

    @Override
    public final native void onStop();

    public final native void ˏʲˇ();

    @Override
    public final native void ˡˉˊ(CustomDialogFragment dialog, TextView title, Button primary, Button secondary);

    public final native void ᐧˏʳ(String value);

    @Override
    public final native void ᵔʻˏ(u2d1u2bc dialog);

    @Override
    public final native void ᵔˎʼ(u2d1u2bc dialog);
}
