// Stand-in for the Firebase Auth SDK internals (not served by any registry): sign-in is unavailable.
package com.google.android.gms.internal.firebase_auth_api;

/** A get-account-info user: uid, display name, email, photo url, verified, phone, providers, times, mfa, passkeys. */
public class u2ccu2b4u2be {
    public String ʳˋˑ;
    public String ʲʴʾ;
    public String ᵔʻˏ;
    public String ˆיʾ;
    public boolean ʾˁʴ;
    public String ʲˇʴ;
    public Providers ˊʾˌ = new Providers();
    public long ʽˇʾ;
    public long ˏˆˉ;
    public Boolean ˏʽˀ;
    public Object ʲʹ;
    public Object ʹˀᐧ;
    public java.util.List<Object> ˑˉˌ;

    public static class Providers {
        public java.util.List<Object> ʳˋˑ;
    }
}
