// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2bbu2e1u2ca {
    public u2bbu2e1u2ca(String a0, int a1) { }
}
