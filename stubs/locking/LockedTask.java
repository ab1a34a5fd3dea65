// Stand-in for an SDK-copied locked task (its package's copy exists nowhere): its semaphore.
package locking;

public class LockedTask {
    public Object semaphore;
}
