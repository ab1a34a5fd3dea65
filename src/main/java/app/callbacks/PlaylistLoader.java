/*
 * Loads a channel's details for a VideoDetailsDialog as the source of an RxJava Single, and
 * refreshes the dialog when given a Long. subscribe finds the channel's playlist in the database,
 * fetches series or VOD info through XtreamPlaylistLoader, and emits either that info or an error.
 * accept does nothing with its value beyond the Long cast and then calls updateTrackInfo.
 */
package app.callbacks;

import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.m3u.SeriesInfo;
import com.fenvivan.fenvivan.m3u.VodInfo;
import com.fenvivan.fenvivan.m3u.XtreamPlaylistLoader;
import com.fenvivan.fenvivan.playlists.Playlist;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.logging.Logger;

public final class PlaylistLoader implements Consumer<Object>, SingleOnSubscribe<Object> {

    public final VideoDetailsDialog activity;

    public PlaylistLoader(final VideoDetailsDialog activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Object reason) {
        // Any value that is not a Long makes this cast throw ClassCastException before
        // updateTrackInfo runs.
        final Long result = (Long) reason;
        final Logger logger = VideoDetailsDialog.LOGGER;
        activity.updateTrackInfo();
    }

    @Override
    public void subscribe(final SingleEmitter<Object> callback) {
        final Logger logger = VideoDetailsDialog.LOGGER;

        // A disposed subscriber gets nothing: no lookup is made, and neither success nor error is
        // emitted.
        if (!callback.isDisposed()) {
            final Playlist playlist = PlaylistDatabase.getInstance(activity.getContext()).playlistDao().findById(activity.channel.getPlaylistId());
            int itemType = activity.channel.getItemType();
            final Object result = XtreamPlaylistLoader.LOG;

            // item type 2 loads series info, any other type VOD info
            if (itemType == 2) {
                final SeriesInfo info = XtreamPlaylistLoader.fetchSeriesInfo(activity.channel, playlist);
                if (info != null) {
                    callback.onSuccess(info);
                } else {
                    // A null result becomes an error carrying an empty Throwable, because a Single
                    // cannot emit null.
                    callback.onError(new Throwable());
                }
            } else {
                final VodInfo info = XtreamPlaylistLoader.fetchVodInfo(activity.channel, playlist);
                if (info != null) {
                    callback.onSuccess(info);
                } else {
                    callback.onError(new Throwable());
                }
            }
        }
    }
}
