// Stand-in for a copied SDK's reference table (slots of weak references).
package app.refs;

public final class PlaylistAdapter {
    public final java.lang.ref.Reference<?>[] slots;

    public PlaylistAdapter(java.lang.ref.Reference<?>[] slots) {
        this.slots = slots;
    }
}
