// Stand-in for Compose's Color.toArgb (Compose is not in the build): the sRGB packed form keeps ARGB in the high 32 bits.
package graphics;

public final class ColorConversions {
    public static int toArgb(long color) { return (int) (color >>> 32); }
}
