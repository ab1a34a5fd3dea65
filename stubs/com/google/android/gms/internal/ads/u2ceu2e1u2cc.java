// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2ceu2e1u2cc {
    public Object ᵔʻˏ;
    public <T> T ʲʴʾ() { return null; }
    public Object ˊʾˌ;
    public void ˊʾˌ() { }
    /** Firestore's target cache role: stores a target's data. */
    public void ˆיʾ(Object targetData) { }
}
