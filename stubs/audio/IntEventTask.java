// Stand-in for media3's FFmpeg audio extension (decoder-ffmpeg is not served by any registry): an audio event posted to the dispatcher's handler.
package audio;

public class IntEventTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final int value;
    public final int kind;

    public IntEventTask(AudioEventDispatcher dispatcher, int value, int kind) {
        this.dispatcher = dispatcher;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
