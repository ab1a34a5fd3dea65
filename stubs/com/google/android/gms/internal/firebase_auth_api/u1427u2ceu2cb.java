// Stand-in for the Firebase Auth SDK internals (not served by any registry): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in).
package com.google.android.gms.internal.firebase_auth_api;

public class u1427u2ceu2cb implements com.google.android.gms.tasks.Continuation<Object, com.google.android.gms.tasks.Task<Object>> {
    public int kind;
    public Object first;
    public Object second;
    /** The copied media3 audio event dispatcher's handler (none: events are dropped). */
    public Object ᵔיʾ;

    /** Kind 11: removes a finished request from the pending map (first) under its key (second). */
    public u1427u2ceu2cb(int kind, Object first, Object second, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public com.google.android.gms.tasks.Task<Object> then(com.google.android.gms.tasks.Task<Object> task) {
        if (first instanceof requests.PendingRequests) {
            synchronized (first) {
                ((requests.PendingRequests) first).pending.remove(second);
            }
        }
        return task;
    }

    /** Records the sender id. */
    public void ʴˎʼ(Object senderId) { }

    public u1427u2ceu2cb(String a0, com.google.android.gms.internal.cast.u2c6u2b9u2bc a1, com.google.android.gms.common.api.u2cbu2c1u2bb a2) { }
}
