// Stand-in for the Firebase Auth SDK (not served by any registry): sign-in is unavailable, so no such user exists.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseUser;

public class zzad extends FirebaseUser {
    /** The user's account data. */
    public Info ᵔיʾ = new Info();

    public static class Info {
        /** The user id. */
        public String ᐧʻˁ;
        /** The e-mail address. */
        public String ʴˡˎ;
    }
}
