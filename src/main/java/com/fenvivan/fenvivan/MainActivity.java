package com.fenvivan.fenvivan;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.u2bcu2c8u2ca;
import androidx.fragment.app.u2d1u2bc;
import androidx.media3.session.u2cbu1d54u2c1;

import com.Ian;
import com.android.billingclient.api.Purchase;
import com.google.android.material.tabs.u2e1u2b9u2bd;

import java.util.List;
import java.util.logging.Logger;

import disposables.DisposableHolder;

import app.navigation.PlaylistListAdapter;

import bridge.MainLayoutBinding;

import app.billing.BillingCallback;

import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.DialogActions;
import app.callbacks.DialogCallbacks;
import app.callbacks.CustomDialogFragment;

import app.groups.GroupPagerAdapter;

import app.ads2.BannerAdController;

import app.ui2.AuthStateHandler;

/**
 * The unnamed methods below implement these interfaces. Their names must stay exactly as declared
 * for the overrides to bind.
 */
public class MainActivity extends BaseActivity implements
        u2bcu2c8u2ca,
        DialogActions,
        DialogCallbacks,
        CheckBoxDialogCallback,
        BillingCallback
{

    public static final Logger logger;

    public boolean isTabSwitching;

    public PopupWindow popupWindow;

    public MenuItem searchMenuItem;

    public u2e1u2b9u2bd tabLayout;

    public BannerAdController adController;

    public GroupPagerAdapter pagerAdapter;

    public u2cbu1d54u2c1 playbackController;

    public SearchView searchView;

    public MenuItem sortMenuItem;

    public boolean isLoading;

    public boolean isChannelSwitching;

    public MenuItem favoritesMenuItem;

    public MenuItem settingsMenuItem;

    public TextView titleTextView;

    public boolean isGestureActive;

    public PlaylistListAdapter adapter;

    public MainLayoutBinding layoutBinding;

    public TextView messageTextView;

    public MenuItem refreshMenuItem;

    public AuthStateHandler authHandler;

    public TextView emptyTextView;

    public MenuItem playlistsMenuItem;

    /**
     * The disposables holder is created with the activity and is final, so it is never replaced.
     */
    public final DisposableHolder disposables = new DisposableHolder(0);

    /**
     * Runnables posted here always run on the main thread, so they may touch views and menu items.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    static {
        Ian.classes3Init0(12);
        logger = Logger.getLogger(MainActivity.class.getName());
    }

    /**
     * Almost every method here is declared native. Behaviour changes happen in the native library,
     * whose symbols must match these exact names and signatures.
     */
    @Override
    public final native void onBackPressed();

    @Override
    public final native void onConfigurationChanged(Configuration newConfig);

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public final native void onDestroy();

    @Override
    public final native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public final native boolean onKeyLongPress(int keyCode, KeyEvent event);

    @Override
    public final native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public final native void onPause();

    @Override
    public final native void onQueryTextChange(String newText);

    @Override
    public final native void onResume();

    @Override
    public final native void onStop();

    @Override
    public final native void ʲʹ(List items);

    @Override
    public final native void ʲˇʴ(u2d1u2bc dialog);

    @Override
    public final native void ʳʾ();

    public final native void ʴʻʳ();

    @Override
    public final native void ʹˀᐧ();

    @Override
    public final native void ʽˀˏ(List items);

    @Override
    public final native void ˁᐧˎ(Purchase purchase);

    public final native void ˆʻˀ(int position);

    public final native void ˆˀʾ(int position);

    public final native void ˇʳˋ(int position);

    @Override
    public final native void ˇˋˁ(u2d1u2bc dialog, CheckBox dontShow);

    public final native void ˊʴˡ();

    @Override
    public final native void ˊʾˁ(CustomDialogFragment fragment, TextView tvTitle, TextView tvMessage, CheckBox dontShow, Button btnNegative);

    public final native void ˊˏᐧ();

    public final native void ˊˑˉ(int resId, String message, boolean centered);

    @Override
    public final native void ˋˏʲ(CustomDialogFragment fragment, TextView tvTitle, Button btnPositive);

    public final native void ˎʹˏ();

    @Override
    public final native void ˎʼˑ(Purchase purchase);

    /**
     * Parameter names here come only from the declaration. The meaning of each flag is set by the
     * native body.
     */
    public final native void ˏʲˇ(boolean isLoading, boolean showComingSoon, boolean showTabs, boolean isEmpty);

    @Override
    public final native void ˡˉˊ(CustomDialogFragment fragment, TextView tvTitle, Button btnPositive, Button btnNegative);

    public final native void ˡᐧ();

    public final native void יˉˁ();

    @Override
    public final native void ᐧʾˡ();

    public final native void ᐧˏʳ();

    @Override
    public final native void ᵔʻˏ(u2d1u2bc dialog);

    @Override
    public final native void ᵔˎʼ(u2d1u2bc dialog);
}
