// The copied coroutine code's suspension marker: Kotlin's COROUTINE_SUSPENDED.
package app.coroutine.state;

public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}
