// Stand-in for the Firebase Auth SDK internals (not served by any registry): sign-in is unavailable.
package com.google.android.gms.internal.firebase_auth_api;

public final class u2bfu2cbu2c8 {
    /** UTF-8. */
    public static final java.nio.charset.Charset ʳˋˑ = java.nio.charset.StandardCharsets.UTF_8;

    private u2bfu2cbu2c8() {
    }
}
