// Stand-in for the Firebase Auth SDK internals (not served by any registry): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in).
package com.google.android.gms.internal.firebase_auth_api;

/** An HPKE KEM id and a PRF. */
public interface u2c6u2c7u2bc {
    byte[] zza() throws java.security.GeneralSecurityException;

    byte[] ʳˋˑ(int outputLength, byte[] input) throws java.security.GeneralSecurityException;
}
