// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u1427u2c0u2bd {
    public Object ʲˇʴ;
    public Object ʲʹ;
    public Object ʽˇʾ;
    public Object ʳˋˑ;
    public Object ˏʽˀ;
    public Object ʲʴʾ;
    public Object ʾˁʴ;
    public Object ˆיʾ;
    public Object ˊʾˌ;
    public Object ᵔʻˏ;
    public Object ˏˆˉ;
}
