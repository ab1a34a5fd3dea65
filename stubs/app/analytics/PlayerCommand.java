// Stand-in for a Firebase Analytics component (Firebase is not served): owner is its service state.
package app.analytics;

public class PlayerCommand {
    public Object owner;

    /** Checks the component is usable; nothing to check here. */
    public void ensureOpen() {
    }

    /** Refreshes the component's state; nothing to refresh here. */
    public void refresh() {
    }
}
