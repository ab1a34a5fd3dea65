// Stand-in for the UMP consent SDK internals (not served by any registry): consent is not required and no consent form is available.
package com.google.android.gms.internal.consent_sdk;

/** The consent information. */
public class u2c8u2c6u2c7 {
    /** Whether ads may be requested: consent is not required, so yes. */
    public boolean ʳˋˑ() { return true; }
    public boolean ʾˁʴ;
    /** The consent status: 1, not required. */
    public int ʲʴʾ() { return 1; }
    /** Whether a consent form is available: never. */
    public boolean ˆיʾ() { return false; }
    public Object ˆיʾ;
    public Object ˏˆˉ;
    public void ᵔʻˏ(boolean a0) { }
    public u2cbu2ccu2bf ʲʴʾ;
    public Object ʽˇʾ;
    public <T> T ˊʾˌ() { return null; }
    public Object ʳˋˑ;
}
