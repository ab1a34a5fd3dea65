// Stand-in for an R8-merged runnable (its role here: Firebase transport's scheduled send, which is not served):
// the event is dropped.
package androidx.mediarouter.media;

public class u2beu2cbu2ce implements Runnable {
    public final Object scheduler;
    public final Object target;
    public final Object callback;
    public final Object record;
    public final int kind;

    public u2beu2cbu2ce(Object scheduler, Object target, Object callback, Object record, int kind) {
        this.scheduler = scheduler;
        this.target = target;
        this.callback = callback;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (callback instanceof transportapi.ScheduleCallback) {
            ((transportapi.ScheduleCallback) callback).onSchedule(null);
        }
    }
}
