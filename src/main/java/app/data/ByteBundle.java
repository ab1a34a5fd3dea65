/*
 * Holds a count, a flag and two byte arrays stored by reference; count is not checked against the
 * arrays' lengths.
 */
package app.data;

public final class ByteBundle {

    public final int count;
    public final boolean enabled;
    public final byte[] first;
    public final byte[] second;

    public ByteBundle(final int count, final boolean enabled, final byte[] first, final byte[] second) {
        this.count = count;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }
}
