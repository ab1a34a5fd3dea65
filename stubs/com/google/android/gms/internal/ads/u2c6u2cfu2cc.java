// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2c6u2cfu2cc {
    public void ˊʾˌ(Object a0, String a1) { }
    public void ʲˇʴ(Object a0, Object a1, String a2) { }
    public void ˏˆˉ(String a0, Object a1, Object a2, Object a3) { }
    public void ˆיʾ(String a0) { }
}
