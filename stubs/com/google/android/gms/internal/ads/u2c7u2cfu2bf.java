// Stand-in for Google Mobile Ads internals (not served): a call holding its pipeline (ᵔיʾ).
package com.google.android.gms.internal.ads;

public class u2c7u2cfu2bf {
    public Object ᵔיʾ;
}
