// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2b9u2bfu5d9 {
    public u2b9u2bfu5d9(int a0) { }
    public Object ʳˋˑ;
    public Object ʲʴʾ;
    public Object ʾˁʴ;
    public Object ᵔʻˏ;
    public Object ˆיʾ;
    public Object ˊʾˌ;
    public Object ʲˇʴ;
    public Object ˏˆˉ;
    public Object ʽˇʾ;
    public Object ˏʽˀ;
    public Object ʲʹ;
    public Object ʹˀᐧ;
}
