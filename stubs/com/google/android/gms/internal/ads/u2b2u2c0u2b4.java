// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2b2u2c0u2b4 {
    public static Object ʾˁʴ;
    public u2c8u2b3u2bc ʳˋˑ;
}
