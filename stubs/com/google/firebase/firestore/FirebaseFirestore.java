// Stand-in for the Cloud Firestore SDK (not served by any registry): every call fails as unavailable.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    /** The database this instance talks to. */
    public model.DatabaseName ʾˁʴ = new model.DatabaseName("", "(default)");
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }
}
