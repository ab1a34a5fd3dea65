// Stand-in for the Firebase Auth SDK internals (not served by any registry): sign-in is unavailable.
package com.google.android.gms.internal.firebase_auth_api;

public final class u2c7u2ccu1427 {
    /** Pending phone verifications. */
    public static final java.util.Map<Object, Object> ʳˋˑ = new java.util.concurrent.ConcurrentHashMap<>();

    private u2c7u2ccu1427() {
    }
}
