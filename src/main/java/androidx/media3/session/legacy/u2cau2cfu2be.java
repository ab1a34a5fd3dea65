package androidx.media3.session.legacy;

/**
 * R8-merged base class of library internals: the base of kotlinx.serialization's serial kinds
 * (app.schema.kinds) and of the legacy accessibility actions, plus static helpers of Compose
 * (unspecified offsets, the illegal-state throw) and Firestore (path encoding).
 */
public abstract class u2cau2cfu2be {
    public final int kind;

    public u2cau2cfu2be(int kind) {
        this.kind = kind;
    }

    /** Compose's Offset.Unspecified test: both packed floats are NaN. */
    public static boolean ʴˎʼ(long packedOffset) {
        return Float.isNaN(Float.intBitsToFloat((int) (packedOffset >> 32)))
                && Float.isNaN(Float.intBitsToFloat((int) packedOffset));
    }

    /** Compose's throwIllegalStateException. */
    public static void ʲʴי(String message) {
        throw new IllegalStateException(message);
    }

    /** Firestore's encoding of a resource path for its SQLite keys: segments each followed by the separator. */
    public static String ʹˀᐧ(Object path) {
        StringBuilder builder = new StringBuilder();
        for (String segment : String.valueOf(path).split("/")) {
            if (!segment.isEmpty()) {
                builder.append(segment).append('\u0001').append('\u0001');
            }
        }
        return builder.toString();
    }
}
