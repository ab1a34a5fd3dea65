// Stand-in for the suspending function owner of the copied continuation (a Compose/coroutines internal).
package app.coroutine;

public interface SuspendingTask {
    Object execute(Object argument, Object continuation);
}
