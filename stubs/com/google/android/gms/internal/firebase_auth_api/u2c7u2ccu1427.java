// Stand-in for the Firebase Auth SDK internals (not served by any registry): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in).
package com.google.android.gms.internal.firebase_auth_api;

public final class u2c7u2ccu1427 {
    /** Pending phone verifications. */
    public static final java.util.Map<Object, Object> ʳˋˑ = new java.util.concurrent.ConcurrentHashMap<>();

    private u2c7u2ccu1427() {
    }
}
