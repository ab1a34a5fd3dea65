// Stand-in for a pooled buffer factory of an SDK copy (not served): a new buffer of the size.
package broadcast;

public final class BroadcastUtils {
    public static byte[] forSize(int size) {
        return new byte[Math.max(size, 0)];
    }
}
