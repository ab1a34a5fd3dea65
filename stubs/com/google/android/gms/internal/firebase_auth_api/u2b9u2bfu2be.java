// Stand-in for the Firebase Auth SDK internals (not served by any registry): sign-in is unavailable.
package com.google.android.gms.internal.firebase_auth_api;

public class u2b9u2bfu2be {
    public <T> T zza(byte[] a0) { return null; }
}
