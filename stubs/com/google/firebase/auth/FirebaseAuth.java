// Stand-in for the Firebase Auth SDK (not served by any registry): sign-in is unavailable.
package com.google.firebase.auth;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The auth state listeners. */
    public final List<Object> ʾˁʴ = new CopyOnWriteArrayList<>();
    /** The signed-in user: nobody can sign in, so there is none. */
    public FirebaseUser ˊʾˌ;
    /** The API key and tenant the sign-in requests carry: none. */
    public String ˏʽˀ;
    public Object ˑˉˌ;
    /** Runs the auth-state notifications on the main thread. */
    public final Executor ʳʾ = command -> new Handler(Looper.getMainLooper()).post(command);

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public static FirebaseAuth getInstance(Object app) {
        return INSTANCE;
    }

    /** Signs out: nobody is signed in, so there is nothing to clear. */
    public void signOut() {
        ˊʾˌ = null;
    }

    /** The user's access token: fails, the service is unavailable. */
    public Task<Object> ʾˁʴ(boolean forceRefresh) {
        return Tasks.forException(unavailable());
    }

    public static ApiException unavailable() {
        return new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Firebase Auth is not available"));
    }
}
