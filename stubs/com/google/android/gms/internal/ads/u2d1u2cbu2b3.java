// Stand-in for an R8-merged Google Mobile Ads SDK class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (the SDK is not served).
package com.google.android.gms.internal.ads;

public class u2d1u2cbu2b3 {
    public u2d1u2cbu2b3(int rendererIndex, u2cau2cfu5d9 group, int trackIndex, u2bdu2beu2ca parameters, int formatSupport,
            boolean allowMixed, u2cbu2ccu2bf support) {
    }
}
