package details;

import android.view.View;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.m3u.XtreamPlaylistLoader;
import com.fenvivan.fenvivan.playlists.Playlist;

import java.util.concurrent.Callable;
import java.util.logging.Level;

import ui.video.VideoFragment;

/**
 * The film/series details page's load (kind 25): the Xtream info of the page's channel (series info
 * for item type 2, film info otherwise), then shown on the page; a failed load shows "no data".
 */
public final class DetailsSource implements Callable<Object> {
    public final VideoFragment fragment;
    public final int kind;

    public DetailsSource(VideoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        Channel channel = fragment.channel;
        Playlist playlist = PlaylistDatabase.getInstance(fragment.requireContext()).playlistDao().findById(channel.getPlaylistId());
        Object info = channel.getItemType() == 2
                ? XtreamPlaylistLoader.fetchSeriesInfo(channel, playlist)
                : XtreamPlaylistLoader.fetchVodInfo(channel, playlist);
        if (info == null) {
            throw new Exception("No details for " + channel.getName());
        }
        return info;
    }

    public void onLoaded(Object info) {
        show(info);
    }

    public void onFailed(Throwable error) {
        VideoFragment.logger.log(Level.WARNING, error.getMessage(), error);
        show(null);
    }

    private void show(Object info) {
        if (fragment.binding == null) {
            return;
        }
        fragment.handler.removeCallbacks(fragment.updateRunnable);
        fragment.binding.loadingView.setVisibility(View.GONE);
        fragment.binding.scrollView.setVisibility(View.VISIBLE);
        VideoFragment.showDetails(fragment, info);
    }
}
