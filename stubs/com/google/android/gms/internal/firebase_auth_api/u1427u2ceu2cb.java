// Stand-in for the Firebase Auth SDK internals (not served by any registry): sign-in is unavailable.
package com.google.android.gms.internal.firebase_auth_api;

public class u1427u2ceu2cb {
    public u1427u2ceu2cb(String a0, com.google.android.gms.internal.cast.u2c6u2b9u2bc a1, com.google.android.gms.common.api.u2cbu2c1u2bb a2) { }
}
