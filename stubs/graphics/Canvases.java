// Stand-in for Compose's nativeCanvas accessor (Compose is not in the build).
package graphics;

public final class Canvases {
    public static android.graphics.Canvas nativeCanvas(CanvasApi canvas) {
        return ((AndroidCanvas) canvas).internalCanvas;
    }
}
