// Stand-in for the Firebase Auth SDK (not served by any registry): sign-in is unavailable.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    /** Refreshes the user from the server: fails, the service is unavailable. */
    public Task<Object> ˏʽˀ() {
        return Tasks.forException(FirebaseAuth.unavailable());
    }

    /** The user's id: nobody signs in, so no user exists to have one. */
    public String getUid() {
        return "";
    }
}
