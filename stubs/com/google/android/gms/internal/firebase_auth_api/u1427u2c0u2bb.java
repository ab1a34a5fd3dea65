// Stand-in for the Firebase Auth SDK internals (not served by any registry): sign-in is unavailable.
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
