// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (its role there: Firestore's remote store; Firestore is not served). Callers that use this name for Gson
// point at com.google.gson.Gson instead.
package com.google.android.gms.internal.ads;

public class u2c8u2cau1427 {
    /** Whether the network is enabled. */
    public boolean ˡˏˎ;

    /** Restarts the streams. */
    public void ʿʲʴ() {
    }
}
