// Stand-in for Compose's Color constants (Compose is not in the build): opaque black in its packed form.
package graphics;

public final class Color {
    public static final long DEFAULT = 0xFF000000L << 32;
}
