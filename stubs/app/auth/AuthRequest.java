// Stand-in for the Firebase Auth SDK's email sign-in request (not served by any registry), under
// the name the sign-in page uses: sign-in is unavailable, so the request's task fails.
package app.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

public class AuthRequest {
    public AuthRequest(FirebaseAuth auth, String email, boolean link, Object user, String password, String apiKey) {
    }

    public Task<Object> execute(FirebaseAuth auth, String apiKey, Object tenant) {
        return Tasks.forException(FirebaseAuth.unavailable());
    }
}
