// Stand-in for media3's FFmpeg audio extension (decoder-ffmpeg is not served by any registry): an audio event posted to the dispatcher's handler.
package audio;

public class UnderrunTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final int size;
    public final long time;
    public final long count;
    public final int kind;

    public UnderrunTask(AudioEventDispatcher dispatcher, int size, long time, long count, int kind) {
        this.dispatcher = dispatcher;
        this.size = size;
        this.time = time;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
