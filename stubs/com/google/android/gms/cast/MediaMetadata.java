// Stand-in for the Cast framework (not served by any registry): there is never a cast session.
package com.google.android.gms.cast;

public class MediaMetadata {
    public static void ˏʽˀ(int a0, String a1) { }
    public static Object ˌˇˑ;
    public MediaMetadata(int a0) { }
    public android.os.Bundle ᵔיʾ = new android.os.Bundle();
    public java.util.List<com.google.android.gms.common.images.WebImage> ᐧʻˁ = new java.util.ArrayList<>(); // ᐧʻˁ;
    public <T> T getString(String a0) { return null; }
    public void putString(String a0, String a1) { }
}
