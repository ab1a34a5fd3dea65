/*
 * Keeps the state of a suspended SettingsItem.resolve call. invokeSuspend saves the value it is
 * resumed with, sets the high bit of flags, and calls resolve again with a null first argument and
 * this frame.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class ConnectivityContinuation extends app.continuation.ContinuationFrame {
    public final SettingsItem owner;
    public Object result;
    public int flags;

    public ConnectivityContinuation(SettingsItem owner, app.continuation.ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object position) {
        this.result = position;
        // Marks the call as resumed so the owner reads the stored result.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
