package androidx.core.view.insets;

import java.util.concurrent.Callable;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Merged callback; kind selects the role. Kinds 20 and 21 are the continuations of
 * app.util.tasks.SerialExecutor (Crashlytics' background worker): each runs its work once the
 * previous task of the chain has finished, whatever its outcome; kind 20 calls a Callable that
 * gives the next Task, kind 21 runs a Runnable and completes with null. The channel list's kind 19
 * (a Consumer of the failed request) is written on the channellist branch; kinds 10/11 (splitter
 * strategies of androidx.media3.session.u2e1u2b9u2bd) and 22 (track dialog menu) wait on their
 * users.
 */
public final class u2c7u2cau2b3 implements Consumer, Continuation {
    public final int kind;
    public final Object first;

    public u2c7u2cau2b3(Object first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            default:
                throw new IllegalStateException("u2c7u2cau2b3 kind " + kind + " is no consumer");
        }
    }

    @Override
    public Object then(Task previous) throws Exception {
        switch (kind) {
            case 20:
                return (Task) ((Callable) first).call();
            case 21:
                ((Runnable) first).run();
                return Tasks.forResult(null);
            default:
                throw new IllegalStateException("u2c7u2cau2b3 kind " + kind + " is no continuation");
        }
    }
}
