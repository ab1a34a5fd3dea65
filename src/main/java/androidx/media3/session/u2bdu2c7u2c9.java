package androidx.media3.session;

import android.content.Context;

import com.fenvivan.fenvivan.m3u.PlaylistLoader;
import com.fenvivan.fenvivan.playlists.Playlist;

import io.reactivex.rxjava3.functions.Action;

/**
 * R8-merged class; kind selects the role. Only the kinds the callers use are here:
 * <ul>
 * <li>3 (PlaylistUpdater.enqueueUpdate): reloads the playlist from its source through
 * PlaylistLoader.updatePlaylist on the calling (background) thread. An update started at app start
 * does not count as a change of the shown playlist; any other one does, so its channels are
 * reloaded afterwards.</li>
 * </ul>
 */
public final class u2bdu2c7u2c9 implements Action {

    public final int kind;
    public final Object owner;
    public final boolean forceUpdate;
    public final boolean startupUpdate;
    public final Object target;

    public u2bdu2c7u2c9(Object owner, boolean forceUpdate, boolean startupUpdate, Object target, int kind) {
        this.owner = owner;
        this.forceUpdate = forceUpdate;
        this.startupUpdate = startupUpdate;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        PlaylistLoader.updatePlaylist((Context) owner, (Playlist) target, !startupUpdate);
    }
}
