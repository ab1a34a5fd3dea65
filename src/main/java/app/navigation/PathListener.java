/*
 * Single callback that delivers a chosen path as a string.
 */
package app.navigation;

public interface PathListener {
    void onPathSelected(String pathUri);
}
