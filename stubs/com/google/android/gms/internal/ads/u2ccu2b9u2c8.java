// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2ccu2b9u2c8 {
    /** The overlay-message flag. */
    public static com.google.android.gms.internal.ads.u2bfu2c0u2b4 ˀˉˈ;
    public static String ʼˀי;
    /** Query-info and sampled-reporting flags. */
    public static Object ʿʽᐧ;
    public static Object ʽʾˆ;
    public static void ʳˋˑ(android.content.Context a0) { }
    public static com.google.android.gms.internal.ads.u2bfu2c0u2b4 ˉˏʾ;
}
