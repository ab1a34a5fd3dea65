// Stand-in for the Firebase Auth SDK internals (not served by any registry): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in).
package com.google.android.gms.internal.firebase_auth_api;

/** A provider user info entry of a get-account-info response. */
public class u1427u2b3u2ce {
    public String ʳˋˑ;
    public String ᵔʻˏ;
    public String ʲʴʾ;
    public String ʾˁʴ;
    public String ʲˇʴ;
    public String ˊʾˌ;
    public String ˆיʾ;
}
