// Stand-in for media3's FFmpeg audio extension (decoder-ffmpeg is not served by any registry): its audio sink listener, under the copy's names.
package audio;

public interface AudioSinkCallback {
    void onSeekCompleted(int position);
    void setSkipSilence(boolean skip);
    void onPositionDiscontinuity();
    void onDecoderInitialized(AudioTrackSettings settings);
    void onSinkError(Exception error);
    void onSeekStarted(AudioTrackSettings settings);
    void onDecoderReleased();
    void onSinkEvent();
    void onUnderrun(int size, long time, long count);
    void onAudioPosition(long position);
    void notifyRendererListener();
    void onMetadata();
}
