// Stand-in for media3's FFmpeg audio extension (decoder-ffmpeg is not served by any registry): an audio event posted to the dispatcher's handler.
package audio;

public class ErrorTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final Exception error;
    public final int kind;

    public ErrorTask(AudioEventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
