package app.merged;

import android.app.Application;
import android.content.Context;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.database.EpgDatabase;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.m3u.SeriesEpisode;
import com.fenvivan.fenvivan.m3u.XtreamPlaylistLoader;
import com.fenvivan.fenvivan.playlists.Playlist;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.media3.session.u2cbu1d54u2c1;
import app.playback.WatchHistory;
import app.ui2.EpgUpdater;
import app.ui2.MmkvStore;
import app.util.AppUtils;
import app.util.StreamUtils;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * The app's own kinds of the R8-merged app.channel.build.TaskCallback, split from it and written on
 * RxJava and the app's stores (the original names them after invented types): kind 9 clears one
 * kind of user data (a CompletableOnSubscribe, DataDeletionActivity), kind 10 forces an EPG or
 * playlist update (SettingsActivity), kind 11 loads a series' seasons and marks the episode to scroll
 * to (EpisodeViewModel). Kind 8 is the consent SDK's failure listener: no consent request is made
 * without that SDK. The original's other kinds are Firebase sync and billing copies not in the build.
 */
public final class TaskCallback implements SingleOnSubscribe, CompletableOnSubscribe {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskCallback(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        if (emitter.isDisposed()) {
            return;
        }
        if (kind == 10) {
            Context context = (Context) target;
            String tag = (String) argument;
            if ("playlist_update_tag".equals(tag)) {
                // Only the current playlist's last update is zeroed, together with the groups
                // screen's saved state.
                PlaylistDatabase.getInstance(context).playlistDao().setLastUpdate(StreamUtils.getDefaultPlaylist().getId(), 0L);
                u2cbu1d54u2c1.ʴˡˎ = null;
                u2cbu1d54u2c1.ᐧʿˡ = 0;
            } else {
                // Any other tag resets the EPG update times, like "epg_update_tag".
                EpgUpdater.getInstance(context.getApplicationContext()).lastUpdate = 0L;
                EpgDatabase.getInstance(context).sourceDao().resetUpdateTimes();
            }
            emitter.onSuccess(tag);
            return;
        }
        Application application = (Application) target;
        Channel channel = (Channel) argument;
        Playlist playlist = PlaylistDatabase.getInstance(application).playlistDao().getById(channel.getPlaylistId());
        List<Set<SeriesEpisode>> seasons = XtreamPlaylistLoader.loadSeasons(channel, playlist);
        // The episode to scroll to is the last watched one before the first unwatched one.
        if (seasons != null) {
            boolean foundUnwatched = false;
            SeriesEpisode lastWatched = null;
            for (Set<SeriesEpisode> set : seasons) {
                if (foundUnwatched) {
                    break;
                }
                if (set != null) {
                    for (SeriesEpisode episode : set) {
                        if (WatchHistory.isWatched(episode)) {
                            lastWatched = episode;
                            continue;
                        }
                        foundUnwatched = true;
                        break;
                    }
                }
            }
            if (lastWatched != null) {
                lastWatched.setScrollToThisPosition(true);
            }
        }
        emitter.onSuccess(seasons != null ? seasons : new ArrayList<>());
    }

    @Override
    public void subscribe(CompletableEmitter emitter) throws IOException {
        Context context = (Context) target;
        String tag = (String) argument;
        if (emitter.isDisposed()) {
            return;
        }
        switch (tag) {
            case "video_resume_delete_tag":
                MmkvStore.videoResumeStore.clearAll();
                break;
            case "group_name_aliases_delete_tag":
                MmkvStore.gnaStore.clearAll();
                break;
            case "series_watched_delete_tag":
                MmkvStore.seriesWatchedStore.clearAll();
                break;
            case "video_scaling_modes_delete_tag":
                MmkvStore.videoScalingModeStore.clearAll();
                break;
            case "renderer_modes_delete_tag":
                MmkvStore.rendererModeStore.clearAll();
                break;
            case "minutes_watched_delete_tag":
                MmkvStore.minutesWatchedStore.clearAll();
                break;
            case "recently_watched_delete_tag":
                MmkvStore.recentlyWatchedStore.clearAll();
                break;
            case "epg_delete_tag": {
                // The EPG is no longer current after the wipe. The sources are read before the
                // database is closed and deleted, then written into the fresh one.
                AppUtils.fontScaleEnabled = false;
                EpgUpdater.getInstance(context.getApplicationContext()).lastUpdate = 0L;
                ArrayList entries = EpgDatabase.getInstance(context).sourceDao().getEntries(false);
                EpgDatabase.closeInstance();
                context.deleteDatabase("epg-data");
                EpgDatabase.getInstance(context).sourceDao().insertAll(entries);
                break;
            }
            case "manual_sort_ids_delete_tag":
                MmkvStore.manualSortIdsStore.clearAll();
                break;
            case "manual_sort_group_ids_delete_tag":
                MmkvStore.manualSortGroupIdsStore.clearAll();
                break;
            case "video_name_aliases_delete_tag":
                MmkvStore.vnaStore.clearAll();
                break;
            default:
                // An unknown tag clears nothing, but the completion still comes.
                break;
        }
        emitter.onComplete();
    }
}
