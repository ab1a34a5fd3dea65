// Stand-in for a copied refresh callback (its package's copy exists nowhere).
package app.media.compat;

public interface RefreshCallbacks {
    void refreshGroupFragments();
}
