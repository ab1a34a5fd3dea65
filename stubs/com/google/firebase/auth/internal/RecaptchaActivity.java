// Stand-in for the Firebase Auth SDK (not served by any registry): sign-in is unavailable.
package com.google.firebase.auth.internal;

public class RecaptchaActivity {
    public static Object ˋיˉ;
    public boolean getPackageManager() { return false; }
    public void ˡˏˎ() { }
    public void startActivity(android.content.Intent a0) { }
}
