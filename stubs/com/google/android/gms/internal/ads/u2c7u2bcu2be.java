// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2c7u2bcu2be {
    public u2c7u2bcu2be(int a0) { }
    public void ᵔʻˏ(int a0) { }
    public <T> T ʾˁʴ() { return null; }
}
