// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u5d9u2bdu2e1 {
    public static final AdFlag ʲˇʴ = new AdFlag(Boolean.FALSE);
}
