// Stand-in for the UMP consent SDK internals (not served by any registry): no consent form is available and consent is not required.
package com.google.android.gms.internal.consent_sdk;

public class u2c8u2c6u2c7 {
    public static <T> T ʳˋˑ() { return null; }
    public boolean ʾˁʴ;
    public boolean ʲʴʾ() { return false; }
    public boolean ˆיʾ() { return false; }
    public Object ˆיʾ;
    public Object ˏˆˉ;
    public void ᵔʻˏ(boolean a0) { }
    public u2cbu2ccu2bf ʲʴʾ;
    public Object ʽˇʾ;
    public <T> T ˊʾˌ() { return null; }
    public Object ʳˋˑ;
}
