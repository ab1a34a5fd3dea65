// Stand-in for a Compose runtime internal (Compose is not in the build) that the copied persistent map in collect/ uses.
package hash;

public class HashNode {
    public static final HashNode EMPTY = new HashNode();

    /** Puts the key's value: a new node and the size change, or null when unchanged. */
    public androidx.media3.session.u2bfu2b4u2d1 update(Object key, int hash, int shift, Object value) {
        return null;
    }
}
