// Stand-in for the Firebase Auth SDK internals (not served by any registry): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in).
package com.google.android.gms.internal.firebase_auth_api;

/** A link-credential Auth API call. */
public class u2c0u2c7u5d9 extends u2b2u2ccu2b9 {
    public final com.google.firebase.auth.AuthCredential credential;

    public u2c0u2c7u5d9(com.google.firebase.auth.AuthCredential credential) { this.credential = credential; }
}
