// Stand-in for the Cloud Firestore SDK (not served by any registry): every call fails as unavailable.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import app.remote.RecordSnapshot;

public class FirebaseFirestore {
    /** The database this instance talks to. */
    public model.DatabaseName ʾˁʴ = new model.DatabaseName("", "(default)");
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference();
    }

    /** collection(path) under the name the licence check and the signed-in page call. */
    public CollectionReference ʳˋˑ(String path) {
        return collection(path);
    }

    public static class CollectionReference {
        public DocumentReference document(String path) {
            return new DocumentReference();
        }

        /** document(path) under the name the licence check and the signed-in page call. */
        public DocumentReference ʳˋˑ(String path) {
            return document(path);
        }
    }

    public static class DocumentReference {
        /** Reads the document: fails, the service is unavailable. */
        public Task<RecordSnapshot> get() {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Cloud Firestore is not available")));
        }

        /** get() under the name the licence check and the signed-in page call. */
        public Task<Object> ʳˋˑ() {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Cloud Firestore is not available")));
        }
    }
}
