// Stand-in for the Firebase Auth SDK (not served by any registry): a plain working one, see FirebaseAuth.
package com.google.firebase.auth.internal;

public class zzaf {
    public final long lastSignIn;
    public final long creation;

    public zzaf(long lastSignIn, long creation) {
        this.lastSignIn = lastSignIn;
        this.creation = creation;
    }
}
