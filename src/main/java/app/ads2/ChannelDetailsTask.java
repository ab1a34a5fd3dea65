/*
 * Runs one of several jobs for ChannelDetailsActivity, chosen by the integer given at
 * construction. Types 0 and 1 are one-shot UI actions. Type 2 checks every 5 s whether buffering
 * is making progress. Types 3 and 4 are 1 s ticks that re-post themselves for as long as the
 * activity is not finishing. Every other value starts catchup playback. All state lives in the
 * activity's fields, which these tasks read and change as counters and flags, so the tasks and the
 * activity share it.
 */
package app.ads2;

import android.os.Handler;
import android.text.format.DateFormat;
import android.util.Pair;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apex.io.R;
import com.fenvivan.fenvivan.MinutesWatched;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.groups.Group;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;

import app.util.DeviceUtils;
import app.util.PlayerManager;
import app.util.StreamUtils;
import app.playback.WatchHistory;
import app.ui2.MinutesWatchedBuilder;
import app.ui2.MmkvStore;
import app.archive.ArchiveFragment;
import app.channel.sheet.XcSeriesEpisodesFragment;
import app.channeldetails.observers.ChannelSidePanel;
import com.google.common.collect.ImmutableList;

/**
 * ChannelDetailsTask - tasks posted on the handler of ChannelDetailsActivity.
 *
 * <p>The {@code type} passed to the constructor selects the work done in {@link #run()}.
 * The recurring ones re-post themselves via handler.postDelayed(this, interval).</p>
 */
public final class ChannelDetailsTask implements Runnable {

    /**
     * Selects the branch of run(): 0 to 4 have their own cases, and any other value falls through
     * to the catchup-start branch.
     */
    public final int type;
    public final ChannelDetailsActivity activity;

    public ChannelDetailsTask(ChannelDetailsActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: // hide the info panel
                // Does nothing, and is not re-posted, once the activity is finishing or its
                // binding is gone.
                if (!activity.isFinishing() && activity.binding2 != null) {
                    ((ConstraintLayout) activity.binding2.brightnessPanel.root).setVisibility(View.INVISIBLE);
                }
                break;

            case 1: // press the skip button
                if (!activity.isFinishing() && activity.binding2 != null) {
                    ((ImageButton) activity.binding2.statusOverlay.actionView).callOnClick();
                    // Each automated skip press is counted on the activity.
                    activity.bufferingErrorCount++;
                }
                break;

            case 2: { // buffer watch: detect buffering that does not progress
                Handler h = activity.handler;
                // The check is skipped and not re-posted when the watch flag is off. Only the
                // buffering state keeps the loop going, so once playback leaves buffering the task
                // stops until something posts it again.
                if (!activity.isFinishing() && activity.binding2 != null && activity.bufferWatchEnabled) {
                    androidx.media3.exoplayer.ExoPlayer p = PlayerManager.player;
                    // A missing player ends the watch without re-posting.
                    if (p == null) return;
                    if (p.getPlaybackState() == 2) { // STATE_BUFFERING
                        // This is the buffered lead in ms, clamped at 0: a buffered position of
                        // 12000 and a current position of 10000 give 2000.
                        long bufMs = Math.max(0L, p.getBufferedPosition()
                                - p.getCurrentPosition());
                        // Growth must exceed the stored lead by more than 100 ms. With a stored
                        // lead of 1800, 2000 counts as growth and 1900 does not.
                        if (bufMs > activity.bufferedAheadMs + 100) {
                            // Buffer grew
                            activity.stallCounter = 0;
                            activity.bufferedAheadMs = bufMs;
                            h.postDelayed(this, 5000L);
                        } else if (activity.hasDisplayedPlaying) {
                            // Once playback has been shown, a buffer that does not grow is only
                            // tracked and never treated as a stall.
                            activity.bufferedAheadMs = bufMs;
                            h.postDelayed(this, 5000L);
                        } else {
                            // Buffer did not grow
                            int cnt = ++activity.stallCounter;
                            // Two non-growing checks in a row, about 10 s apart, reset the counter
                            // and post the activity's refresh runnable instead of re-posting this
                            // task.
                            if (cnt >= 2) {
                                activity.stallCounter = 0;
                                h.post(activity.refreshRunnable);
                            } else {
                                // The baseline is lowered when the buffer shrank, so later growth
                                // is measured from the smaller value; it is never raised on this
                                // path.
                                if (bufMs < activity.bufferedAheadMs) {
                                    activity.bufferedAheadMs = bufMs;
                                }
                                h.postDelayed(this, 5000L);
                            }
                        }
                    }
                }
                break;
            }

            case 3: // 1s recurring tick: sleep timer, watch progress, EPG panels
                if (!activity.isFinishing()) {
                    // Re-posting first keeps the 1 s cadence regardless of what the rest of the
                    // tick does.
                    activity.handler.postDelayed(this, 1000L);

                    Channel ch = StreamUtils.getCurrentChannel();

                    // Sleep timer
                    if (activity.sleepTimerMinutes > 0) {
                        // pendingSeek counts ticks while the timer is set. Once it reaches
                        // refreshDelayMs, a 60-tick countdown is shown: with refreshDelayMs at
                        // 600, tick 600 shows 60 remaining and tick 660 reaches 0.
                        if (activity.pendingSeek >= activity.refreshDelayMs) {
                            int remaining = activity.refreshDelayMs + 60 - activity.pendingSeek;
                            String timeStr = DeviceUtils.formatDuration(remaining, true);
                            if (((LinearLayout) activity.binding2.statusPanel.sleepContainer)
                                    .getVisibility() != View.VISIBLE) {
                                ((LinearLayout) activity.binding2.statusPanel.sleepContainer)
                                        .setVisibility(View.VISIBLE);
                            }
                            ((TextView) activity.binding2.statusPanel.sleepMessage).setText(
                                    activity.getString(R.string.settings_sleep_timer_message,
                                            timeStr));
                            // At zero the player is stopped, the message is hidden and the tick
                            // counter is reset through the activity.
                            if (remaining <= 0) {
                                androidx.media3.exoplayer.ExoPlayer p = PlayerManager.player;
                                if (p != null) p.stop();
                                ((LinearLayout) activity.binding2.statusPanel.sleepContainer)
                                        .setVisibility(View.GONE);
                                activity.resetPendingSeek();
                            }
                        }
                        // Increments on every tick while the timer is set, including right after
                        // the reset above.
                        activity.pendingSeek++;
                    }

                    // Mark the series episode as watched after 45 ticks
                    if (ch.getItemType() == 2 && !activity.isCurrentChannel
                            && activity.channelNumberInput > 45) {
                        // isCurrentChannel makes this fire only once. channelNumberInput counts up
                        // in the else branch on every other tick, so from 0 the episode is marked
                        // on the 47th tick, when the count is 46.
                        activity.isCurrentChannel = true;
                        activity.channelNumberInput = 0;
                        int season = ch.getXcSeriesSeason();
                        WatchHistory.setSeriesWatched(ch.getXcSeriesEpisodeId(),
                                season, ch.getXcSeriesEpisodeNumber(), true);
                        // The episodes sheet adapter is refreshed when present, so the new watched
                        // state shows.
                        XcSeriesEpisodesFragment sheet = activity.channelGridHolder;
                        if (sheet != null && sheet.adapter != null)
                            sheet.adapter.notifyDataSetChanged();
                    } else {
                        activity.channelNumberInput++;
                    }

                    // Minutes watched, stored every 180 ticks
                    if (activity.currentOrientation >= 180) {
                        // currentOrientation serves as a tick counter here. From 0 it is
                        // incremented 180 times, so the save runs on the 181st tick and adds 3 to
                        // the stored minutes each time.
                        activity.currentOrientation = 0;
                        int minutes = WatchHistory.getMinutesWatched(ch);
                        int total = minutes + 3;
                        MMKV store = MmkvStore.minutesWatchedStore;

                        // The same total is stored under four keys. Each is a JSON-serialized
                        // MinutesWatched holding the playlist source plus, in turn: the name; the
                        // name and group; the channel source; or the name and channel source.
                        MinutesWatched key1 = MinutesWatched.builder()
                                .setPlaylistSource(ch.getPlaylistSource())
                                .setChannelName(ch.getName()).build();
                        MinutesWatchedBuilder key2Builder = MinutesWatched.builder()
                                .setPlaylistSource(ch.getPlaylistSource())
                                .setChannelName(ch.getName());
                        String groupName = ch.getGroupName();
                        // A null group name aborts the whole tick with an exception before
                        // anything is written.
                        if (groupName == null) {
                            throw new NullPointerException("groupName is marked non-null but is null");
                        }
                        // The group name is set directly on the builder fields, along with the
                        // flag that marks it as set.
                        key2Builder.groupName = groupName;
                        key2Builder.groupNameSet = true;
                        MinutesWatched key2 = key2Builder.build();
                        MinutesWatched key3 = MinutesWatched.builder()
                                .setPlaylistSource(ch.getPlaylistSource())
                                .setChannelSource(ch.getSourceOrSeriesId()).build();
                        MinutesWatched key4 = MinutesWatched.builder()
                                .setPlaylistSource(ch.getPlaylistSource())
                                .setChannelName(ch.getName())
                                .setChannelSource(ch.getSourceOrSeriesId()).build();

                        String k1 = MmkvStore.getAdsInstance()
                                .toJson(key1, MinutesWatched.class);
                        String k2 = MmkvStore.getAdsInstance()
                                .toJson(key2, MinutesWatched.class);
                        String k3 = MmkvStore.getAdsInstance()
                                .toJson(key3, MinutesWatched.class);
                        String k4 = MmkvStore.getAdsInstance()
                                .toJson(key4, MinutesWatched.class);

                        // The removal branch runs only when the stored minutes are -3 or lower.
                        if (total > 0) {
                            store.encode(k1, total);
                            store.encode(k2, total);
                            store.encode(k3, total);
                            store.encode(k4, total);
                        } else {
                            store.removeValueForKey(k1);
                            store.removeValueForKey(k2);
                            store.removeValueForKey(k3);
                            store.removeValueForKey(k4);
                        }
                    } else {
                        activity.currentOrientation++;
                    }

                    // Watch time, saved every 30 ticks
                    if (activity.isOfflineMode) {
                        // Watch time is saved with the current time once the counter passes 30,
                        // which is the 32nd tick from 0.
                        if (activity.scrollPosition > 30) {
                            activity.scrollPosition = 0;
                            WatchHistory.saveWatchedTime(ch, DeviceUtils.now());
                            Group group = StreamUtils.getCurrentGroup();
                            // firstRun is cleared once the current group has the fixed name
                            // checked here or its list sorting is 3; otherwise it stays set.
                            if (StreamUtils.firstRun) {
                                if (group.getName().equals(
                                        "televizo-recently-watched")) {
                                    StreamUtils.firstRun = false;
                                } else if (StreamUtils.getListSorting(
                                        group.getType(), group.getName()) == 3) {
                                    StreamUtils.firstRun = false;
                                }
                            }
                        } else {
                            activity.scrollPosition++;
                        }
                    }

                    // The broadcast view is refreshed on every tick, regardless of the branches
                    // above.
                    activity.updateBroadcastView(ch);

                    // Only item type 0 without hasCatchup is checked for the broadcast end.
                    if (ch.getItemType() == 0 && !activity.hasCatchup) {
                        // Live broadcast has ended
                        if (!activity.catchupEnabled
                                && ch.getBroadcastEnd() > 0
                                && ch.getBroadcastEnd() < DeviceUtils.now()) {
                            // A finished broadcast, meaning its end time is set and already past,
                            // with catchup off opens the side panel if it is hidden.
                            if (activity.channelSidePanel != null
                                    && !activity.channelSidePanel.isShown) {
                                activity.channelSidePanel.show();
                            }
                        }

                        // Catchup with a negative broadcast duration
                        if (activity.catchupEnabled
                                && ch.getBroadcastDurationInSeconds() < 0
                                && !activity.hasStarted) {
                            // With catchup on and a negative broadcast duration, the side panel is
                            // shown and the archive loads once; hasStarted stops later ticks from
                            // loading it again.
                            if (activity.channelSidePanel != null
                                    && !activity.channelSidePanel.isShown) {
                                activity.channelSidePanel.show();
                            }
                            ArchiveFragment archive = activity.castDeviceHolder;
                            if (archive != null && !archive.hasLoaded) {
                                activity.hasStarted = true;
                                archive.loadArchiveData();
                            }
                        }
                    }
                }
                break;

            case 4: { // 1s clock update, moving the clock every 60 ticks
                // The list of (start, top) padding pairs the clock cycles through.
                ImmutableList pads = activity.perimeterSteps;
                if (!activity.isFinishing()) {
                    // Re-posting happens only while the activity is not finishing, so finishing
                    // ends the loop.
                    activity.handler.postDelayed(this, 1000L);
                    ((TextView) activity.binding2.statusPanel.clockView).setText(
                            DateFormat.is24HourFormat(activity)
                                    ? DeviceUtils.timeFormat24.format(Calendar.getInstance().getTime())
                                    : DeviceUtils.timeFormat12.format(Calendar.getInstance().getTime()));

                    // The clock moves when paddingTick passes 60, which is the 61st tick, about
                    // once a minute.
                    activity.paddingTick++;
                    if (activity.paddingTick > 60) {
                        activity.paddingTick = 0;
                        int leftPad = ((TextView) activity.binding2.statusPanel.clockView)
                                .getPaddingStart();
                        int topPad = ((TextView) activity.binding2.statusPanel.clockView)
                                .getPaddingTop();
                        // The current padding is matched against the list and replaced by the next
                        // pair, wrapping from the last pair to the first. If no pair matches, the
                        // padding stays unchanged.
                        for (int i = 0; i < pads.size(); i++) {
                            Pair pair = (Pair) pads.get(i);
                            if (((Integer) pair.first).intValue() == leftPad
                                    && ((Integer) pair.second).intValue() == topPad) {
                                Pair next = (i == pads.size() - 1)
                                        ? (Pair) pads.get(0) : (Pair) pads.get(i + 1);
                                ((TextView) activity.binding2.statusPanel.clockView).setPadding(
                                        (Integer) next.first, (Integer) next.second, 0, 0);
                                break;
                            }
                        }
                    }
                }
                break;
            }

            // Every type other than 0 to 4 lands here. It needs an activity that is not finishing
            // and an existing player.
            default: // start catchup playback
                if (!activity.isFinishing() && PlayerManager.player != null) {
                    Channel ch = StreamUtils.getCurrentChannel();
                    // On the first run for a channel with catchup days, catchup is turned on once:
                    // the archive and side panel adapters are refreshed, the list scrolls, the
                    // panel switches mode and a toast is shown.
                    if (!activity.catchupEnabled && !activity.hasCatchup && ch.getCatchupDays() > 0) {
                        activity.catchupEnabled = true;
                        activity.castDeviceHolder.adapter.notifyDataSetChanged();
                        activity.scrollToChannel(1);
                        BaseAdapter adapter = activity.channelSidePanel.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        activity.channelSidePanel.setCatchupMode(true);
                        DeviceUtils.showToast(activity, 0,
                                activity.getString(R.string.media_tab_item_archive));
                    }
                    // Either flag starts playback from broadcastStartTime, after clearing any
                    // pending seek and the offset label.
                    if (activity.catchupEnabled || activity.hasCatchup) {
                        activity.seekRequested = false;
                        activity.seekResumePosition = 0;
                        ((TextView) activity.binding2.offsetOverlay.labelView).setText("");
                        if (activity.hasCatchup) {
                            // With hasCatchup, playback seeks within the current media source.
                            PlayerManager.player.seekTo(activity.broadcastStartTime);
                        } else {
                            // Otherwise a new media source is built from the catchup URL covering
                            // broadcastStartTime to the broadcast end, then set and prepared on
                            // the player.
                            int catchupType = ch.getCatchupType();
                            String source = ch.getSource();
                            String catchupSource = ch.getCatchupSource();
                            androidx.media3.exoplayer.source.MediaSource mediaSource = activity.createMediaSource(true,
                                    StreamUtils.buildCatchupUrl(catchupType, activity.broadcastStartTime,
                                            ch.getBroadcastEnd(), source, catchupSource));
                            PlayerManager.player.setMediaSource(mediaSource);
                            PlayerManager.player.prepare();
                            ch.getBroadcastStart();
                            ch.getBroadcastEnd();
                        }
                    }
                }
                break;
        }
    }
}
