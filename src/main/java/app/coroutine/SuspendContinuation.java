/*
 * Keeps the state of a suspended SuspendingTask.execute call. invokeSuspend saves the value it is
 * resumed with, sets the high bit of state, and calls execute again with a null first argument and
 * this frame.
 */
package app.coroutine;

public final class SuspendContinuation extends app.continuation.ContinuationFrame {
    public final SuspendingTask owner;
    public int state;
    public SuspendingTask savedTask;
    public Object result;

    public SuspendContinuation(SuspendingTask owner, app.continuation.ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed so the task reads the stored result.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
