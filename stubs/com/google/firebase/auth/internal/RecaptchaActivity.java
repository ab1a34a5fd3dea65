// Stand-in for the Firebase Auth SDK (not served by any registry): a plain working one, see FirebaseAuth.
package com.google.firebase.auth.internal;

public class RecaptchaActivity extends android.app.Activity {
    public static authlog.AuthLogger ˋיˉ;
    public void ˡˏˎ() { }
}
