package com.fenvivan.fenvivan.playlists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.u2d1u2bc;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Ian;

import java.util.logging.Logger;

import app.bridge.ChannelDao;
import app.channel.ChannelActionListener;
import app.channel.FavoriteChangeDismissListener;

import app.util.DisposableHolder;

import app.navigation.PlaylistListAdapter;
import app.navigation.PlaylistCallback;
import app.navigation.ActivityRef;

import app.callbacks.CustomDialogFragment;
import app.callbacks.DialogCallbacks;

import app.ui2.RefreshFragment;

import app.listener.PlaylistEntry;
import app.listener.PlaylistAdapter;

/**
 * Fragment for the list of playlists. Method bodies are implemented in native code.
 */
public class PlaylistFragment extends RefreshFragment implements PlaylistCallback, FavoriteChangeDismissListener, DialogCallbacks {

    public static final Logger logger;

    public PlaylistAdapter playlistAdapter;
    public LinearLayoutManager layoutManager;
    public PlaylistEntry playlist;
    public PlaylistListAdapter playlistRepository;
    public ChannelDao channelDao;
    public ChannelActionListener channelActionListener;
    public boolean isLoading;
    public ActivityRef binding;
    /**
     * This is created with the fragment instance, so it already exists in onCreate and is not
     * recreated when the view is destroyed and rebuilt.
     */
    public final DisposableHolder dispatcher = new DisposableHolder(0);

    static {
        // Native initialization for this class
        Ian.classes3Init0(0);
        // The logger is assigned only after the native class init returns, so that init cannot log
        // through it; static final permits exactly this one assignment.
        logger = Logger.getLogger(PlaylistFragment.class.getName());
    }

    /**
     * Every override here is final and native. Subclasses cannot change this lifecycle handling,
     * and a call made before the native body is linked throws UnsatisfiedLinkError.
     */
    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    @Override
    public final native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public final native void onDestroyView();

    @Override
    public final native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public final native void onResume();

    @Override
    public final native void onStop();

    @Override
    public final native void onViewCreated(View view, Bundle savedInstanceState);

    public final native void ʳʹˉ();

    public final native void ʿʲʴ(boolean emptyState, boolean isLoading);

    @Override
    public final native void ˈˑˋ(PlaylistEntry playlistEntry);

    public final native void ˏʽˀ();

    @Override
    public final native void ˡˉˊ(CustomDialogFragment dialogFragment, TextView title, Button primaryAction, Button secondaryAction);

    @Override
    public final native void ᵔʻˏ(u2d1u2bc dialogFragment);

    @Override
    public final native void ᵔˎʼ(u2d1u2bc dialogFragment);
}
