// Stand-in for Compose's geometry Rect (Compose is not in the build).
package geometry;

public class Bounds {
    public float left, top, right, bottom;
}
