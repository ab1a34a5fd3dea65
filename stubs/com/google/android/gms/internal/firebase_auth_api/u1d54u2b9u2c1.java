// Stand-in for the Firebase Auth SDK internals (not served by any registry): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in).
package com.google.android.gms.internal.firebase_auth_api;

/** An HPKE KEM decapsulation. */
public interface u1d54u2b9u2c1 {
    byte[] ᵔʻˏ(byte[] encapsulatedKey, app.keys.Params keyPair) throws java.security.GeneralSecurityException;
}
