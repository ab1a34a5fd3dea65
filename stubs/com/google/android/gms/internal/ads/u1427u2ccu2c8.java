// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u1427u2ccu2c8 {
    public int ʾˁʴ;
    public boolean ᵔʻˏ;
    public int ˆיʾ;
    public Object ˊʾˌ;
}
