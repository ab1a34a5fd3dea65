// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2c9u2bdu2cf {
    /** The event message. */
    public String ʲʴʾ;
    /** The event code. */
    public int ʳˋˑ;
}
