// Stand-in for the Firebase Auth SDK's auth-state listener interface (not served), under the name MainActivity's listener implements.
package app.auth;

import com.google.firebase.auth.FirebaseAuth;

public interface AuthChangeListener {
    void onAuthStateChanged(FirebaseAuth auth);
}
