// Stand-in for Compose's IntSize.toSize (Compose is not in the build): packs width and height as floats.
package layout;

public final class IntSizes {
    public static long toSize(long intSize) {
        float w = (int) (intSize >> 32), h = (int) (intSize & 0xFFFFFFFFL);
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }
}
