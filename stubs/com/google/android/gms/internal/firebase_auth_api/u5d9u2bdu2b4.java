// Stand-in for the Firebase Auth SDK internals (not served by any registry): a reCAPTCHA config response.
package com.google.android.gms.internal.firebase_auth_api;

public class u5d9u2bdu2b4 {
    /** The reCAPTCHA Enterprise site key. */
    public String ᐧʻˁ;
}
