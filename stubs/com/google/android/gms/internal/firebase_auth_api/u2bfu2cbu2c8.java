// Stand-in for the Firebase Auth SDK internals (not served by any registry): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in).
package com.google.android.gms.internal.firebase_auth_api;

public final class u2bfu2cbu2c8 {
    /** UTF-8. */
    public static final java.nio.charset.Charset ʳˋˑ = java.nio.charset.StandardCharsets.UTF_8;

    private u2bfu2cbu2c8() {
    }
}
