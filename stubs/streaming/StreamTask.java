// Stand-in for media3's RTSP module (not served by any registry): the period's posted update task.
package streaming;

public class StreamTask implements Runnable {
    public final RtspPeriod period;
    public final int kind;

    public StreamTask(RtspPeriod period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
