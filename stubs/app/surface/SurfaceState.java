// Stand-in for an SDK's surface-render state (not served): the surface, its renderer and gesture detector.
package app.surface;

import android.view.Surface;

import app.ads2.GestureHelper;
import app.render.RenderHandle;

public class SurfaceState {
    public Surface surface;
    public RenderHandle renderer;
    public boolean surfaceReady;
    public GestureHelper gestureDetector;

    /** Resizes the render target; nothing renders here. */
    public void resize(int width, int height) {
    }
}
