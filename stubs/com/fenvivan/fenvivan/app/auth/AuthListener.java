// Stand-in for the Firebase Auth SDK's AuthStateListener (not served by any registry), under the
// name the account screens use.
package com.fenvivan.fenvivan.app.auth;

import com.google.firebase.auth.FirebaseAuth;

public interface AuthListener {
    void onAuthChanged(FirebaseAuth auth);
}
