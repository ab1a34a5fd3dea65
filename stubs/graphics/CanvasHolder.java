// Stand-in for Compose's CanvasHolder (Compose is not in the build).
package graphics;

public class CanvasHolder {
    public final AndroidCanvas androidCanvas = new AndroidCanvas();
}
