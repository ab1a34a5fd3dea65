// Stand-in for an R8-merged Google Mobile Ads SDK class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (the SDK is not served).
package com.google.android.gms.internal.ads;

import android.media.Spatializer;

public class u2b3u2bdu5d9 implements Spatializer.OnSpatializerStateChangedListener {
    public final Object owner;
    public final Runnable runnable;

    public u2b3u2bdu5d9(Object owner, Runnable runnable) {
        this.owner = owner;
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
