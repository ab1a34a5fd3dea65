/*
 * Keeps the state of a suspended FavoriteChangeDismissListener.apply call. invokeSuspend stores
 * the value it is resumed with, sets the high bit of flags, and re-enters apply with this frame as
 * its only argument.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class ContinuationState extends app.continuation.ContinuationFrame {
    public final FavoriteChangeDismissListener owner;
    public app.call.CallContext caller;
    public Object result;
    public int flags;

    public ContinuationState(FavoriteChangeDismissListener owner, app.continuation.ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object bounds) {
        this.result = bounds;
        // Marks the call as resumed so the owner reads the stored result.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.apply(this);
    }
}
