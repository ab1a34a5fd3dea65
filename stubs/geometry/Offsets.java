// Stand-in for Compose's Offset packing helpers (Compose is not in the build): x in the high 32 bits, y in the low.
package geometry;

public final class Offsets {
    public static float getX(long packed) { return Float.intBitsToFloat((int) (packed >> 32)); }
    public static float getY(long packed) { return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)); }
}
