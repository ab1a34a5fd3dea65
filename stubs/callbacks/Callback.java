// Stand-in for a merged SDK release callback of the copied session callback (not served).
package callbacks;

public interface Callback {
    default void onRelease() {
    }
}
