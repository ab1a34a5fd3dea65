// Stand-in for the Firebase Auth SDK internals (not served by any registry): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in).
package com.google.android.gms.internal.firebase_auth_api;

/** Runs a queued Auth API call: the service is unavailable, so the task source fails. */
public class u2beu2cbu2ce implements Runnable {
    public Object ᐧʻˁ;
    public Object ᵔיʾ;
    public Object ˡˏˎ;

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ((com.google.android.gms.tasks.TaskCompletionSource<Object>) ˡˏˎ).trySetException(
                new com.google.android.gms.common.api.ApiException(new com.google.android.gms.common.api.Status(17)));
    }
}
