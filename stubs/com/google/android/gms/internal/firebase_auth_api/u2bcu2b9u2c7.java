// Stand-in for the Firebase Auth SDK internals (not served by any registry): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in).
package com.google.android.gms.internal.firebase_auth_api;

public class u2bcu2b9u2c7 {
    /** The cast context's session holder (none) and its own listener list. */
    public Object ˌˇˑ;
    public java.util.ArrayList ᵔיʾ = new java.util.ArrayList();
    /** Pending session-start listeners, whether a load is running, and the load failure. */
    public Object ˡˏˎ = new java.util.HashSet();
    public boolean ᐧʻˁ;
    public Object ʴˡˎ;
}
