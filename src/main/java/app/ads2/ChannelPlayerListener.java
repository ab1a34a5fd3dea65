package app.ads2;

import com.google.android.gms.internal.ads.u2bbu2b9u1d54;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import java.util.Objects;

import audio.SinkInitException;
import audio.SinkWriteException;
import engine.PlayerImpl;
import events.PlaybackEvent;
import events.PlayerEventListener;
import app.util.PlayerManager;
import loading.LoadInfo;
import loading.LoadedFormat;
import mediautil.AspectMath;
import player.PlaybackInfo;
import player.StreamPlayer;
import player.VideoInfo;

/**
 * Three handlers post refreshRunnable. Each does so only when its own reload flag is on and the
 * player is in playback state 2.
 */
public final class ChannelPlayerListener implements PlayerEventListener {
    public final ChannelDetailsActivity activity;

    public ChannelPlayerListener(ChannelDetailsActivity channelDetailsActivity) {
        this.activity = channelDetailsActivity;
    }

    @Override
    public final void onPositionDiscontinuity(int i) {}

    @Override
    public final void onPlaybackInfoChanged(PlaybackInfo playbackInfo) {
    }

    @Override
    public final void onRenderedFirstFrame() {
        // A first frame resets the holder and lastTapTime. Display mode is reset only while video
        // is active.
        this.activity.playerHolder.reset();
        ChannelDetailsActivity channelDetailsActivity = this.activity;
        channelDetailsActivity.lastTapTime = 0L;
        PlayerImpl player = PlayerManager.player;
        if (player != null && player.isVideoActive()) {
            this.activity.resetDisplayMode();
        }
    }

    @Override
    public final void onAudioUnderrun(long j) {
        PlayerImpl player = PlayerManager.player;
        if (player != null) {
            player.getPlaybackState();
        }
        ChannelDetailsActivity channelDetailsActivity = this.activity;
        // Only underruns with a value of 300 or more trigger a reload.
        if (channelDetailsActivity.reloadOnAudioUnderrun && j >= 300 && player != null && player.getPlaybackState() == 2) {
            // The refresh is posted, so it runs later on the activity's handler rather than inside
            // this callback.
            this.activity.handler.post(channelDetailsActivity.refreshRunnable);
        }
    }

    @Override
    public final void onVideoInfoChanged(VideoInfo videoInfo) {
    }

    @Override
    public final void onMediaData(u2bbu2b9u1d54 mediaData) {
    }

    @Override
    public final void onTimelineChanged(PlaybackEvent event) {
        PlayerImpl player = PlayerManager.player;
        long j = event.positionMs;
        ChannelDetailsActivity channelDetailsActivity = this.activity;
        // A negative event position is what triggers the reload here.
        if (channelDetailsActivity.reloadOnTimelineChanged && j < 0 && player != null && player.getPlaybackState() == 2) {
            this.activity.handler.post(channelDetailsActivity.refreshRunnable);
        }
    }

    @Override
    public final void onLoadStarted(PlaybackEvent event, LoadInfo loadInfo) {
    }

    @Override
    public final void onDroppedFrames(PlaybackEvent event, int i, long j) {
    }

    @Override
    public final void onAudioSinkError(Exception exc) {
        PlayerImpl player = PlayerManager.player;
        if (player != null) {
            Objects.toString(exc);
            player.getPlaybackState();
        }
        ChannelDetailsActivity channelDetailsActivity = this.activity;
        // Sink exceptions of any other type never trigger a reload.
        if (channelDetailsActivity.reloadOnAudioSink && ((exc instanceof SinkInitException) || (exc instanceof SinkWriteException))) {
            if (player != null && player.getPlaybackState() == 2) {
                this.activity.handler.post(channelDetailsActivity.refreshRunnable);
            }
        }
    }

    @Override
    public final void onEvents(StreamPlayer streamPlayer, androidx.media3.session.legacy.u2cfu2cau2e1 events) {
    }

    @Override
    public final void onDownstreamFormatChanged(LoadedFormat loadedFormat) {
        // Only track type 2 sets isBufferingShown, and nothing here clears it.
        switch (AspectMath.trackTypeOf(loadedFormat.format.mimeType)) {
            case 2:
                this.activity.isBufferingShown = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onUpstreamDiscarded(LoadInfo loadInfo) {
    }
}
