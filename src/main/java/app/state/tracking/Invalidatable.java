/*
 * Lets a node report its invalid mark and reset it.
 */
package app.state.tracking;

public interface Invalidatable {
    public abstract void clearInvalid();

    public abstract boolean isInvalid();
}
