// Stand-in for media3's FFmpeg audio extension (decoder-ffmpeg is not served by any registry): an audio event posted to the dispatcher's handler.
package audio;

public class PositionTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final long position;

    public PositionTask(AudioEventDispatcher dispatcher, long position) {
        this.dispatcher = dispatcher;
        this.position = position;
    }

    @Override
    public void run() {
    }
}
