// Stand-in for media3's FFmpeg audio extension (decoder-ffmpeg is not served by any registry): an audio event posted to the dispatcher's handler.
package audio;

public class TrackConfigTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final AudioTrackSettings settings;
    public final int kind;

    public TrackConfigTask(AudioEventDispatcher dispatcher, AudioTrackSettings settings, int kind) {
        this.dispatcher = dispatcher;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
