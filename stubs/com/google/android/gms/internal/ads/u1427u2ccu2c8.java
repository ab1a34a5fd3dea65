// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u1427u2ccu2c8 {
    public Object ʾˁʴ;
    public boolean ᵔʻˏ;
    public Object ˆיʾ;
    public Object ˊʾˌ;
}
