// Stand-in for the Firebase Auth SDK (not served by any registry): a plain working one, see FirebaseAuth.
package com.google.firebase.auth;

public class EmailAuthCredential extends AuthCredential {
    /** The password (empty for an email link). */
    public String ˡˏˎ;
}
