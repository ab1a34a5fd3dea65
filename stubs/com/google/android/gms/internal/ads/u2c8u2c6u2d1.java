// Stand-in for an R8-merged Google Mobile Ads SDK class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (the SDK is not served).
package com.google.android.gms.internal.ads;

public class u2c8u2c6u2d1 extends u2c9u2c7u2bc {
    public final u2c9u2c7u2bc delegate;
    public final u1427u2ccu2b9 factory;
    public boolean ʽˇʾ;

    public u2c8u2c6u2d1(u2c9u2c7u2bc delegate, u1427u2ccu2b9 factory) {
        this.delegate = delegate;
        this.factory = factory;
    }
}
