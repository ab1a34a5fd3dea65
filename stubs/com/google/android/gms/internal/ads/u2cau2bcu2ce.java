// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2cau2bcu2ce {
    public u2cau2bcu2ce(boolean a0, boolean a1, boolean a2) { }
}
