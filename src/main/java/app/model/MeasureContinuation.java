/*
 * Keeps the state of a suspended MeasurementPair.measure call. invokeSuspend stores the value it
 * is resumed with, sets the high bit of flags, and re-enters measure with this frame as its only
 * argument.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class MeasureContinuation extends app.continuation.ContinuationFrame {
    public final MeasurementPair owner;
    public int flags;
    public Object result;

    public MeasureContinuation(MeasurementPair owner, app.continuation.ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object measuredResult) {
        this.result = measuredResult;
        // Marks the call as resumed so the owner reads the stored result.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.measure(this);
    }
}
