/*
 * Startup work for StartActivity, run as a Completable source on whatever thread subscribes. Mode
 * 0 loads the default playlist and refreshes the saved last channel with current EPG data. The
 * other mode records a restored backup, resets two stored values and updates every playlist. Both
 * paths call BlockManager.migrateLegacyKeys while the mtng flag is false, then complete.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.os.Handler;

import app.backup.BackupRestorer;
import app.playback.BlockManager;
import android.preference.PreferenceManager;
import app.util.NativeBridge;
import app.util.StreamUtils;

import com.fenvivan.fenvivan.StartActivity;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.m3u.PlaylistLoader;
import com.fenvivan.fenvivan.playlists.Playlist;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Logger;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

/**
 * Runs one of two startup sequences chosen by mode: 0 refreshes the last opened channel, any other
 * value runs the post-restore path that updates every playlist. In both, the emitter completes
 * only when not disposed; a disposed emitter is left uncompleted.
 */
public final class StartupTask implements CompletableOnSubscribe {

    public final int mode;
    public final StartActivity activity;

    public StartupTask(StartActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        int mode = this.mode;
        StartActivity activity = this.activity;
        switch (mode) {
            case 0: {
                Handler handler = activity.handler;
                if (!emitter.isDisposed()) {
                    // The default playlist must be stored in StreamUtils before the name check
                    // below reads it back.
                    StreamUtils.setDefaultPlaylist(PlaylistDatabase.getInstance(activity).playlistDao().getDefault());
                    // An empty default-playlist name clears the last opened channel instead of
                    // refreshing it.
                    if (StreamUtils.getDefaultPlaylist().getName().isEmpty()) {
                        StreamUtils.clearLastOpenedChannel();
                    } else if (StreamUtils.shouldStartFromLastChannel()) {
                        Channel channel = StreamUtils.getLastOpenedChannel();
                        // Only an item of type 0 with a non-empty source gets fresh EPG id, time
                        // shift and broadcast fields, and the updated channel is saved again as
                        // JSON under LastOpenedChannel.
                        if (!channel.getSource().isEmpty() && channel.getItemType() == 0) {
                            Channel epgChannel = PlaylistLoader.findChannelEpg(activity, channel);
                            channel.setEpgChannelId(epgChannel.getEpgChannelId());
                            channel.setEpgTimeShift(epgChannel.getEpgTimeShift());
                            channel.setBroadcastName(epgChannel.getBroadcastName());
                            channel.setBroadcastDescription(epgChannel.getBroadcastDescription());
                            channel.setBroadcastStart(epgChannel.getBroadcastStart());
                            channel.setBroadcastEnd(epgChannel.getBroadcastEnd());
                            channel.setBroadcastDurationInSeconds(epgChannel.getBroadcastDurationInSeconds());
                            StreamUtils.mergeChannelInfo(channel, epgChannel);
                            String json = StreamUtils.jsonParser.toJson(channel, Channel.class);
                            MmkvStore.gAds.encode("LastOpenedChannel", json);
                        }
                    }

                    Logger logger = BlockManager.LOG;
                    if (!MmkvStore.gAds.decodeBool("mtng", false)) {
                        // The step 2 runnable is posted 3000 ms ahead and removed once
                        // migrateLegacyKeys returns. It therefore runs only if the migration,
                        // which runs synchronously on this thread, takes more than 3 seconds. Step
                        // 3 then runs on the UI thread either way.
                        StartStepRunnable delayedStep = new StartStepRunnable(activity, 2);
                        handler.postDelayed(delayedStep, 3000L);
                        BlockManager.migrateLegacyKeys(activity);
                        handler.removeCallbacks(delayedStep);
                        activity.runOnUiThread(new StartStepRunnable(activity, 3));
                    }
                    emitter.onComplete();
                }
                return;
            }
            default: {
                Logger logger = StartActivity.logger;
                if (!emitter.isDisposed()) {
                    Logger backupLogger = BackupRestorer.logger;
                    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
                    if (pref != null) {
                        // commit writes synchronously, so BackupRestored is stored before the
                        // playlist updates begin.
                        pref.edit().putBoolean("BackupRestored", true).commit();
                    }
                    NativeBridge.setReady(false);
                    MMKV mmkv = MmkvStore.gAds;
                    long defaultValue = 0L;
                    // Both keys are written as long 0, replacing any value they held before.
                    mmkv.encode("LastFeatureCheckDate", defaultValue);
                    mmkv.encode("SettingsFive", defaultValue);
                    PlaylistDatabase database = PlaylistDatabase.getInstance(activity);
                    Playlist defaultPlaylist = database.playlistDao().getDefault();
                    StreamUtils.setDefaultPlaylist(defaultPlaylist);
                    // Updates run only when the database already holds channels and
                    // getPlaylists(true) returns at least one playlist.
                    if (database.channelDao().hasChannels()) {
                        ArrayList playlists = database.playlistDao().getPlaylists(true);
                        if (!playlists.isEmpty()) {
                            Iterator it = playlists.iterator();

                            while (it.hasNext()) {
                                Playlist playlist = (Playlist) it.next();
                                // Disposal is checked for each playlist, so disposing mid-loop
                                // skips the remaining updates, but the migration below still runs.
                                if (!emitter.isDisposed()) {
                                    // Step 1 is posted to the UI thread once per playlist, while
                                    // the update itself runs here on the subscribing thread.
                                    activity.runOnUiThread(new StartStepRunnable(activity, 1));
                                    if (playlist != null) {
                                        Set set = StreamUtils.updatingPlaylistIds;
                                        if (set == null) {
                                            set = new HashSet<>();
                                        }
                                        StreamUtils.updatingPlaylistIds = set;
                                        // Each id goes into the shared updating set before
                                        // updatePlaylist, the same marking needsUpdate applies
                                        // when it returns true.
                                        set.add(String.valueOf(playlist.getId()));
                                    }

                                    PlaylistLoader.updatePlaylist(activity, playlist, false);
                                }
                            }
                        }
                    }

                    Logger blockLogger = BlockManager.LOG;
                    if (!MmkvStore.gAds.decodeBool("mtng", false)) {
                        // Unlike mode 0, this path posts no delayed step around the migration.
                        BlockManager.migrateLegacyKeys(activity);
                    }

                    emitter.onComplete();
                }

                return;
            }
        }
    }

}
