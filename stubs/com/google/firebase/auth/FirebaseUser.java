// Stand-in for the Firebase Auth SDK (not served by any registry): a plain working one, see FirebaseAuth.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    /** Refreshes the user: the in-memory account is already current, so it succeeds. */
    public Task<Object> ˏʽˀ() {
        return Tasks.forResult(null);
    }

    /** The user's id. */
    public String getUid() {
        return "";
    }
}
