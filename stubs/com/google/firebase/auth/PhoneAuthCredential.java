// Stand-in for the Firebase Auth SDK (not served by any registry): a plain working one, see FirebaseAuth.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
}
