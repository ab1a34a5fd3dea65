// Stand-in for the Firebase Auth SDK internals (not served by any registry): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in).
package com.google.android.gms.internal.firebase_auth_api;

/** A queued Auth API call: app, user, callback and user callback. */
public class u2b2u2ccu2b9 {
    public Object ʾˁʴ;
    public Object ᵔʻˏ;
    public Object ˆיʾ;
    public app.authcallbacks.UserCallback ˊʾˌ;
}
