// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2cbu2c0u2bd {
    /** The rewarded-ad background-load flag: off. */
    public static final Flag ˏʽˀ = new Flag();

    public static class Flag {
        public Object ʽʾˡ() { return Boolean.FALSE; }
    }
}
