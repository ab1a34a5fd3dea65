// Stand-in for the Firebase Auth SDK (not served by any registry): a plain working one. E-mail
// accounts are kept in memory while the app runs (nothing is sent anywhere); a registered e-mail
// with its password signs in, and the auth-state listeners hear of each sign-in and sign-out.
package com.google.firebase.auth;

import com.fenvivan.fenvivan.app.auth.AuthListener;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.u2ccu2b4u2be;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import app.bridge2.TypedHolder;
import app.firebase.Auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The auth state listeners. */
    public final List<Object> ʾˁʴ = new CopyOnWriteArrayList<>();
    /** The signed-in user, or null. */
    public FirebaseUser ˊʾˌ;
    /** The API key and tenant the sign-in requests carry: none. */
    public String ˏʽˀ;
    public Object ˑˉˌ;
    /** Runs the auth-state notifications on the main thread. */
    public final Executor ʳʾ = command -> new Handler(Looper.getMainLooper()).post(command);
    /** The registered accounts: e-mail -> {password, uid}. */
    private final Map<String, String[]> accounts = new HashMap<>();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public static FirebaseAuth getInstance(Object app) {
        return INSTANCE;
    }

    /** Registers the e-mail with its password and a new uid, then signs that user in. */
    public Task<Object> createUserWithEmailAndPassword(String email, String password) {
        if (accounts.containsKey(email)) {
            return Tasks.forException(refused("The email address is already in use"));
        }
        accounts.put(email, new String[] {password, UUID.randomUUID().toString()});
        return signInWithEmailAndPassword(email, password);
    }

    /** Signs in a registered e-mail with its password; the user is built as from an account-info answer. */
    public Task<Object> signInWithEmailAndPassword(String email, String password) {
        String[] account = accounts.get(email);
        if (account == null || !account[0].equals(password)) {
            return Tasks.forException(refused("Wrong e-mail or password"));
        }
        u2ccu2b4u2be info = new u2ccu2b4u2be();
        info.ʳˋˑ = account[1];
        info.ʲʴʾ = email;
        ˊʾˌ = TypedHolder.buildUser(new Auth(), info);
        notifyListeners();
        return Tasks.forResult(ˊʾˌ);
    }

    /** Answers done for a registered e-mail (no mail is sent). */
    public Task<Void> sendPasswordResetEmail(String email) {
        return accounts.containsKey(email) ? Tasks.forResult(null) : Tasks.forException(refused("No account for this e-mail"));
    }

    public void signOut() {
        ˊʾˌ = null;
        notifyListeners();
    }

    private void notifyListeners() {
        for (Object listener : ʾˁʴ) {
            ʳʾ.execute(() -> ((AuthListener) listener).onAuthChanged(this));
        }
    }

    /** The user's access token: none is issued, so the calls that need one fail. */
    public Task<Object> ʾˁʴ(boolean forceRefresh) {
        return Tasks.forException(refused("Firebase Auth issues no tokens here"));
    }

    public static ApiException refused(String reason) {
        return new ApiException(new Status(CommonStatusCodes.ERROR, reason));
    }
}
