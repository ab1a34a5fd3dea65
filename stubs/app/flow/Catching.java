// Stand-in for the copied kotlinx.coroutines catch helper: collects the upstream and returns its failure, or null.
package app.flow;

public final class Catching {
    private Catching() {
    }

    public static Object collectCatching(Producer upstream, Scope collector, Machine machine) {
        try {
            Object result = upstream.collect(collector, machine);
            return result == app.coroutine.state.SuspendState.COROUTINE_SUSPENDED ? result : null;
        } catch (Throwable error) {
            return error;
        }
    }
}
