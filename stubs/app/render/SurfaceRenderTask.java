// Stand-in for an SDK's surface render task (not served): nothing renders here.
package app.render;

import android.view.Surface;

public class SurfaceRenderTask implements Runnable {
    public SurfaceRenderTask(RenderHandle renderer, Surface surface, long timeMs) {
    }

    @Override
    public void run() {
    }
}
