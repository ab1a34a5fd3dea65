// Stand-in for an R8-merged Google Mobile Ads SDK class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (the SDK is not served).
package com.google.android.gms.internal.ads;

public class u1427u2ccu2b9 {
}
