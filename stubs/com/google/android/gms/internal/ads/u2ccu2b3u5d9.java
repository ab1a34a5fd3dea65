// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2ccu2b3u5d9 {
    public static Object ᵔʻˏ;
    public Object ʾˁʴ;
    public Object ʲʴʾ;
    public void ʳˋˑ(boolean a0, Object a1) { }
}
