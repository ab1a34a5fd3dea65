// Stand-in for Google Mobile Ads SDK flags (the SDK is not served): every flag reads false.
package com.google.android.gms.internal.ads;

public class u2c1u2b9u2bb {
    public static final AdFlag ˆיʾ = new AdFlag(Boolean.FALSE);
}
