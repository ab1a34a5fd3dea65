// Stand-in for an R8-merged Google Mobile Ads SDK class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (the SDK is not served).
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public class u2b4u2e1u2c7 {
    public static final u2ceu2ccu2c0 ᵔיʾ = new u2ceu2ccu2c0(new Object[0]);

    /** An immutable list of the first count elements. */
    public static u2bdu1427u2c9 ʾיʻ(int count, Object[] elements) {
        return new u2bdu1427u2c9(Arrays.copyOf(elements, count));
    }
}
