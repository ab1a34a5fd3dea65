// Stand-in for an R8-merged Google Mobile Ads SDK class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (the SDK is not served).
package com.google.android.gms.internal.ads;

public class u2beu2d1u2e1 {
    public final int kind;

    public u2beu2d1u2e1(int kind) {
        this.kind = kind;
    }
}
