// Stand-in for the Firebase Auth SDK internals (not served by any registry): the account-info answer the FirebaseAuth stand-in builds its users from.
package com.google.android.gms.internal.firebase_auth_api;

/** A get-account-info user: uid, e-mail (the account line), display name, photo url, verified, phone, providers, times, mfa, passkeys. */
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
