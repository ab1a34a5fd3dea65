// Stand-in for the Firebase Auth SDK internals (not served by any registry): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in).
package com.google.android.gms.internal.firebase_auth_api;

public class u2c7u2cfu2ce {
    /** A Guava Splitter strategy copy: its separator matcher. */
    public Object ᵔיʾ;

    public u2c7u2cfu2ce(int kind, boolean unused) { }

    /** The X25519 key agreement; Tink is not available. */
    public static Object ˈˑˋ() throws java.security.GeneralSecurityException {
        throw new java.security.GeneralSecurityException("Tink is not available");
    }
    public u2c7u2cfu2ce(java.io.ByteArrayOutputStream a0, int a1) { }
    /** The keyset handle; Tink is not available, so there is none. */
    public androidx.media3.session.legacy.u2cfu2cau2e1 ʲʹ() throws java.security.GeneralSecurityException {
        throw new java.security.GeneralSecurityException("Tink is not available");
    }
}
