// Stand-in for the Firebase Auth SDK internals (not served by any registry): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in).
package com.google.android.gms.internal.firebase_auth_api;

/** A key agreement placeholder when X25519 is not available. */
public class u2b3u2cau2c6 {
    public final int kind;

    public u2b3u2cau2c6(int kind) {
        this.kind = kind;
    }
}
