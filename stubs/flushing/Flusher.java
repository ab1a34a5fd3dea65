// Stand-in for an SDK-copied batching flusher (its package exists nowhere): the pending flag and flush.
package flushing;

public abstract class Flusher {
    public boolean pending;

    public abstract void flush();
}
