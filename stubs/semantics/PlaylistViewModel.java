// Stand-in for Compose's SemanticsProperties keys (Compose is not in the build).
package semantics;

public final class PlaylistViewModel {
    public static final Object PREVENT_CAPTURE = new Object();
    public static final Object SCROLL_RANGE = new Object();
}
