// Stand-in for the Firebase Auth SDK internals (not served by any registry): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in).
package com.google.android.gms.internal.firebase_auth_api;

public final class u2e1u2b9u2bd {
    private u2e1u2b9u2bd() {
    }

    /** The exception for a failed Auth API status. */
    public static Exception ʳˋˑ(com.google.android.gms.common.api.Status status) {
        return new com.google.android.gms.common.api.ApiException(status);
    }
}
