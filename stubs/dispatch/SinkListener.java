// Stand-in for media3's AudioSink.Listener as the copied MediaCodecAudioRenderer names its callbacks.
package dispatch;

public interface SinkListener {
    void onPositionDiscontinuity();
    void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);
    void onPlaybackStopped();
    void onAudioSessionChanged(int sessionId);
    void onFrameRendered(long positionUs);
    void onDetached();
    void onSkipSilenceChanged(boolean skipSilence);
    void release();
    void onDecoderInitialized(AudioTrackInfo trackInfo);
    void onAudioSinkError(Exception error);
    void onDecoderReleased(AudioTrackInfo trackInfo);
    void onSeekStarted();
}
