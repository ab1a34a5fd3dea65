// Private state of media3's SphericalGLSurfaceView (served) that the copied surface-swap task reads and sets:
// the surface texture, the surface and the surface listeners, reached on the served class.
package androidx.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.lang.reflect.Field;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SphericalInternals {
    private SphericalInternals() {}

    private static Field field(String name) throws NoSuchFieldException {
        Field field = SphericalGLSurfaceView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Object get(SphericalGLSurfaceView view, String name) {
        try {
            return field(name).get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(SphericalGLSurfaceView view, String name, Object value) {
        try {
            field(name).set(view, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static SurfaceTexture surfaceTexture(SphericalGLSurfaceView view) {
        return (SurfaceTexture) get(view, "surfaceTexture");
    }

    public static void setSurfaceTexture(SphericalGLSurfaceView view, SurfaceTexture texture) {
        set(view, "surfaceTexture", texture);
    }

    public static Surface surface(SphericalGLSurfaceView view) {
        return (Surface) get(view, "surface");
    }

    public static void setSurface(SphericalGLSurfaceView view, Surface surface) {
        set(view, "surface", surface);
    }

    public static CopyOnWriteArrayList listeners(SphericalGLSurfaceView view) {
        return (CopyOnWriteArrayList) get(view, "videoSurfaceListeners");
    }
}
