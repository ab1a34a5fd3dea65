// Stand-in for an R8-merged Google Mobile Ads SDK holder (its role here, receiver kind 9: a target with an
// executor). The app's renderers factory is media3's real DefaultRenderersFactory.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class u2cbu2c6u2b3 {
    public Executor ᵔʻˏ = Runnable::run;
}
