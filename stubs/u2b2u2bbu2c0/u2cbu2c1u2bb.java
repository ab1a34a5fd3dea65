// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2b2u2bbu2c0;

import android.media.Spatializer;

public class u2cbu2c1u2bb implements Spatializer.OnSpatializerStateChangedListener {
    private final Runnable runnable;

    public u2cbu2c1u2bb(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        if (runnable != null) runnable.run();
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        if (runnable != null) runnable.run();
    }
}
