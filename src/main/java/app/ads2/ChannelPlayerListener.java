/*
 * Reacts to analytics events from the shared player owned by PlayerManager by updating state on
 * the channel details activity. Most callbacks are empty; the active ones reset tap and holder
 * state on the first rendered frame, flag video format changes, and post the activity's
 * refreshRunnable on its handler. That post happens only when the matching reload flag on the
 * activity is set and the player is in state 2 (Player.STATE_BUFFERING), so errors in other states
 * never trigger it.
 */
package app.ads2;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import java.util.Objects;

import androidx.media3.common.MimeTypes;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import app.util.PlayerManager;

public final class ChannelPlayerListener implements AnalyticsListener {
    /**
     * Read and written on every event; the activity's flags and handler decide what each event
     * does.
     */
    public final ChannelDetailsActivity activity;

    public ChannelPlayerListener(ChannelDetailsActivity channelDetailsActivity) {
        this.activity = channelDetailsActivity;
    }

    @Override
    public final void onPositionDiscontinuity(EventTime eventTime, int i) {}

    @Override
    public final void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {
        // Runs once the first frame of a newly prepared stream is drawn, so the holder reset and
        // the cleared lastTapTime start fresh for each stream.
        this.activity.playerHolder.reset();
        ChannelDetailsActivity channelDetailsActivity = this.activity;
        channelDetailsActivity.lastTapTime = 0L;
        ExoPlayer player = PlayerManager.player;
        // getVideoFormat() is null for audio-only or not yet selected tracks, so the display mode
        // is only reset when there is a real video size to fit.
        if (player != null && player.getVideoFormat() != null) {
            this.activity.resetDisplayMode();
        }
    }

    @Override
    public final void onAudioUnderrun(EventTime eventTime, int bufferSize, long j, long elapsedSinceLastFeedMs) {
        ExoPlayer player = PlayerManager.player;
        if (player != null) {
            player.getPlaybackState();
        }
        ChannelDetailsActivity channelDetailsActivity = this.activity;
        // The third parameter is the buffer size in milliseconds, so an underrun with a 250 ms
        // buffer is ignored while one with 300 ms or more posts the refresh, but only while still
        // buffering.
        if (channelDetailsActivity.reloadOnAudioUnderrun && j >= 300 && player != null && player.getPlaybackState() == 2) {
            this.activity.handler.post(channelDetailsActivity.refreshRunnable);
        }
    }

    @Override
    public final void onTimelineChanged(EventTime event, int reason) {
        ExoPlayer player = PlayerManager.player;
        // Negative when the timeline change arrives before a valid playback position exists.
        long j = event.eventPlaybackPositionMs;
        ChannelDetailsActivity channelDetailsActivity = this.activity;
        // For example, a live window moving while buffering with position -1 posts the refresh;
        // the same change at position 0 or during playback does not.
        if (channelDetailsActivity.reloadOnTimelineChanged && j < 0 && player != null && player.getPlaybackState() == 2) {
            this.activity.handler.post(channelDetailsActivity.refreshRunnable);
        }
    }

    @Override
    public final void onLoadStarted(EventTime event, LoadEventInfo loadInfo, MediaLoadData mediaLoadData) {
    }

    @Override
    public final void onDroppedVideoFrames(EventTime event, int i, long j) {
    }

    @Override
    public final void onAudioSinkError(EventTime eventTime, Exception exc) {
        ExoPlayer player = PlayerManager.player;
        if (player != null) {
            Objects.toString(exc);
            player.getPlaybackState();
        }
        ChannelDetailsActivity channelDetailsActivity = this.activity;
        // Other audio sink exceptions never post the refresh, whatever the flag says.
        if (channelDetailsActivity.reloadOnAudioSink && ((exc instanceof AudioSink.InitializationException) || (exc instanceof AudioSink.WriteException))) {
            if (player != null && player.getPlaybackState() == 2) {
                this.activity.handler.post(channelDetailsActivity.refreshRunnable);
            }
        }
    }

    @Override
    public final void onEvents(Player streamPlayer, Events events) {
    }

    @Override
    public final void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData loadedFormat) {
        // A missing track format passes a null MIME type, which gives an unknown track type and
        // falls to the default branch.
        switch (MimeTypes.getTrackType(loadedFormat.trackFormat == null ? null : loadedFormat.trackFormat.sampleMimeType)) {
            // Type 2 is C.TRACK_TYPE_VIDEO; nothing here sets isBufferingShown back to false.
            case 2:
                this.activity.isBufferingShown = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onUpstreamDiscarded(EventTime eventTime, MediaLoadData loadInfo) {
    }
}
