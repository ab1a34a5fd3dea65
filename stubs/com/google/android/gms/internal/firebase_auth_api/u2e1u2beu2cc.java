// Stand-in for the Firebase Auth SDK internals (not served by any registry): sign-in is unavailable.
package com.google.android.gms.internal.firebase_auth_api;

/** An AES-SIV key template variant. */
public class u2e1u2beu2cc {
}
