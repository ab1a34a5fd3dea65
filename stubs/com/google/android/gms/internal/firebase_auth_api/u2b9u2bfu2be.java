// Stand-in for the Firebase Auth SDK internals (not served by any registry): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in).
package com.google.android.gms.internal.firebase_auth_api;

public class u2b9u2bfu2be {
    public <T> T zza(byte[] a0) { return null; }
}
