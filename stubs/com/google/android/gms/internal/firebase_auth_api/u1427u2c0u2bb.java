// Stand-in for the Firebase Auth SDK internals (not served by any registry): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in).
package com.google.android.gms.internal.firebase_auth_api;

/** An HPKE key's bytes. */
public class u1427u2c0u2bb {
    private final byte[] bytes;

    public u1427u2c0u2bb(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] ʲʴʾ() {
        return bytes.clone();
    }
}
