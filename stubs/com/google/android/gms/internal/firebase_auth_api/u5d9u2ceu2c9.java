// Stand-in for the Firebase Auth SDK internals (not served by any registry): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in).
package com.google.android.gms.internal.firebase_auth_api;

/** An AES-SIV key template: key size and variant. */
public class u5d9u2ceu2c9 {
    public final int keySize;
    public final u2e1u2beu2cc variant;

    public u5d9u2ceu2c9(int keySize, u2e1u2beu2cc variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
