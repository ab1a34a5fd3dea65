// Stand-in for the Firebase Auth SDK internals (not served by any registry): sign-in is unavailable.
package com.google.android.gms.internal.firebase_auth_api;

public class u2c7u2cfu2ce {
    public u2c7u2cfu2ce(java.io.ByteArrayOutputStream a0, int a1) { }
    public static <T> T ʲʹ() { return null; }
}
