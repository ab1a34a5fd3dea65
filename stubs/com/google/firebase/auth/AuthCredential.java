// Stand-in for the Firebase Auth SDK (not served by any registry): sign-in is unavailable.
package com.google.firebase.auth;

public class AuthCredential {
    /** The provider id. */
    public String ˆיʾ() {
        return "";
    }
}
