// Stand-in for the Firebase Auth SDK's email sign-in request (not served by any registry), under
// the name the sign-in page uses: it signs in through the working FirebaseAuth stand-in.
package app.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public class AuthRequest {
    private final String email;
    private final String password;

    public AuthRequest(FirebaseAuth auth, String email, boolean link, Object user, String password, String apiKey) {
        this.email = email;
        this.password = password;
    }

    public Task<Object> execute(FirebaseAuth auth, String apiKey, Object tenant) {
        return auth.signInWithEmailAndPassword(email, password);
    }
}
