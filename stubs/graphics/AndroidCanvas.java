// Stand-in for Compose's AndroidCanvas (Compose is not in the build): wraps an android.graphics.Canvas.
package graphics;

public class AndroidCanvas implements CanvasApi {
    public android.graphics.Canvas internalCanvas;
}
