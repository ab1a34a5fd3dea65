package app.bridge;

import androidx.annotation.NonNull;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.playlists.Playlist;

import java.util.logging.Level;

import app.channel.sheet.XcSeriesEpisodesFragment;
import app.util.StreamUtils;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the playlist of an episode picked from another playlist: makes it the default playlist
 * and plays the episode in the player screen.
 */
public final class PlaylistSwitchObserver implements SingleObserver<Playlist> {

    public final XcSeriesEpisodesFragment fragment;
    public final ChannelDetailsActivity activity;
    public final Channel channel;

    public PlaylistSwitchObserver(XcSeriesEpisodesFragment fragment, ChannelDetailsActivity activity, Channel channel) {
        this.fragment = fragment;
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        fragment.getSubs().add(d);
    }

    @Override
    public void onSuccess(@NonNull Playlist playlist) {
        fragment.recentsHandler.removeCallbacks(fragment.disableRecentsPlaylist);
        if (activity.isFinishing()) {
            return;
        }
        StreamUtils.setDefaultPlaylist(playlist);
        activity.playChannel(channel, fragment.group, false, false);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        fragment.recentsHandler.removeCallbacks(fragment.disableRecentsPlaylist);
        XcSeriesEpisodesFragment.logger.log(Level.WARNING, e.getMessage(), e);
    }
}
