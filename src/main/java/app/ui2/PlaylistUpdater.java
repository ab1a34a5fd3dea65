/*
 * Decides whether a playlist is due for a refresh and starts refreshes off the main thread.
 * needsUpdate compares the playlist's age with its update-frequency setting. When a refresh is due
 * or forced, it records the playlist id in StreamUtils.updatingPlaylistIds. enqueueUpdate runs the
 * u2bdu2c7u2c9 task on the IO scheduler and then runs an EpgCleaner on the main thread.
 */
package app.ui2;

import android.content.Context;

import androidx.media3.session.u2bdu2c7u2c9;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util.DeviceUtils;
import app.util.StreamUtils;

import com.fenvivan.fenvivan.m3u.EpgCleaner;
import com.fenvivan.fenvivan.playlists.Playlist;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class PlaylistUpdater {

    public static final Logger LOG = Logger.getLogger(PlaylistUpdater.class.getName());
    public static long lastCheck = 0L;

    /**
     * Returns true only when the playlist should be refreshed, and then also adds its id to
     * updatingPlaylistIds. Playlists already updating and startup calls always return false and are not
     * added.
     */
    public static boolean needsUpdate(Playlist playlist, boolean forceUpdate, boolean startupPlaylistUpdate) {
        boolean playlistNeedsUpdate = StreamUtils.isPlaylistUpdating(playlist) || startupPlaylistUpdate;
        if (playlistNeedsUpdate) return false;

        long lastUpdated = playlist.getLastUpdated();

        // A playlist never updated (lastUpdated 0), or whose last update failed, is due whatever
        // its frequency.
        if (lastUpdated == 0 || playlist.isUpdateFailed()) {
            playlistNeedsUpdate = true;
        } else {
            long currentTime = DeviceUtils.nowSeconds();
            int updatePeriod = playlist.getUpdateFrequency();

            // Maximum playlist age in seconds for each update frequency setting
            switch (updatePeriod) {
                // Frequency 0 is due unless the playlist id is already in the
                // PlaylistsUpdatedOnAppStart set, which this method only reads.
                case 0:
                    playlistNeedsUpdate = !MmkvStore.gAds.decodeStringSet("PlaylistsUpdatedOnAppStart", new HashSet<>())
                            .contains(String.valueOf(playlist.getId()));
                    break;
                case 1:
                    // Ages are in seconds, like nowSeconds, and compared strictly: 1 is 6 h, 2 is
                    // 12 h, 3 is 24 h, 4 is 7 days, 6 is 3 days, 5 never, and other values 24 h.
                    // Example: lastUpdated 1000 and now 22600 with frequency 1 gives age 21600,
                    // which is not greater, so it is not due yet.
                    playlistNeedsUpdate = currentTime - lastUpdated > 21600;
                    break;
                case 2:
                    playlistNeedsUpdate = currentTime - lastUpdated > 43200;
                    break;
                case 3:
                    playlistNeedsUpdate = currentTime - lastUpdated > 86400;
                    break;
                case 4:
                    playlistNeedsUpdate = currentTime - lastUpdated > 604800;
                    break;
                case 5:
                    playlistNeedsUpdate = false;
                    break;
                case 6:
                    playlistNeedsUpdate = currentTime - lastUpdated > 259200;
                    break;
                default:
                    playlistNeedsUpdate = currentTime - lastUpdated > 86400;
                    break;
            }
        }

        // forceUpdate makes the playlist due at any age, but it cannot override the updating and
        // startup checks, which have already returned false.
        if (playlistNeedsUpdate || forceUpdate) {
            Set set = StreamUtils.updatingPlaylistIds;
            if (set == null) {
                set = new HashSet<>();
            }
            // Creates the shared set on first use and stores it back, so later calls and
            // StartupTask add to the same instance.
            StreamUtils.updatingPlaylistIds = set;
            set.add(String.valueOf(playlist.getId()));
            return true;
        } else return false;
    }

    public static void enqueueUpdate(Context context, Playlist playlist, boolean forceUpdate, boolean startupPlaylistUpdate) {
        u2bdu2c7u2c9 updateTask = new u2bdu2c7u2c9(context, forceUpdate, startupPlaylistUpdate, playlist, 3);
        Completable backgroundTask = Completable.fromAction(updateTask).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Completable mainTask = backgroundTask.observeOn(mainScheduler);
        EpgCleaner epgCleaner = new EpgCleaner(context);
        Completable cleanupTask = mainTask.doOnComplete(epgCleaner);
        Completable finalTask = cleanupTask.doOnError(error -> LOG.log(Level.WARNING, error.getMessage(), error));
        // Both handlers are empty because doOnError already logs the error, and passing an error
        // consumer keeps RxJava from sending it to its global error handler.
        finalTask.subscribe(() -> { }, error -> { });
    }

}
