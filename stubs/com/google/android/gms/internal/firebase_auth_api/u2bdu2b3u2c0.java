// Stand-in for the Firebase Auth SDK internals (not served by any registry): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in).
package com.google.android.gms.internal.firebase_auth_api;

/** An HPKE key agreement; Tink is not available. */
public class u2bdu2b3u2c0 {
    public byte[] ʳˋˑ(byte[] privateKey, byte[] peerPublicKey) throws java.security.GeneralSecurityException {
        throw new java.security.GeneralSecurityException("Tink is not available");
    }
}
