// Stand-in for Google Sign-In's hub activity (play-services-auth is not served): sign-in is unavailable.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;

public class SignInHubActivity extends Activity {
    /** The result code and data handed back when the activity finishes. */
    public int ˊˌʼ;
    public Intent ʼʴˈ;
}
