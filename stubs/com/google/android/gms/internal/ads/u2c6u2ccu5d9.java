// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
// R8 merged the account details page's view binding into it: AccDetailsFragment keeps its views in these fields.
package com.google.android.gms.internal.ads;

public class u2c6u2ccu5d9 {
    public Object ˊʾˌ;
    public Object ʲʴʾ;
    public Object ʳˋˑ;
    public Object ʾˁʴ;
    public Object ʽˇʾ;
    public Object ᵔʻˏ;
    public Object ˆיʾ;
    public Object ʲˇʴ;
    public Object ˏˆˉ;
    public Object ˏʽˀ;
    /** Builds the record from the fields set. */
    public Object ʲʴʾ() { return this; }
}
