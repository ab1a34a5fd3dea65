// Stand-in for an SDK's surface-render callbacks (not served).
package app.surface;

import app.metrics.TrackCounters;

public interface SurfaceCallbacks {
    void onSurfaceReady();

    void onSurfaceChanged();

    void onRenderFinished();

    void onEvent(TrackCounters trackCounters);
}
