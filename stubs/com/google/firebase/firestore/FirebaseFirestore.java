// Stand-in for the Cloud Firestore SDK (not served by any registry): every call fails as unavailable.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /** A collection. */
    public Collection ʳˋˑ(String path) {
        return new Collection();
    }

    public static final class Collection {
        /** A document of the collection. */
        public Document ʳˋˑ(String id) {
            return new Document();
        }
    }

    public static final class Document {
        /** Reads the document: fails, the service is unavailable. */
        public Task<Object> ʳˋˑ() {
            return Tasks.forException(new IllegalStateException("Cloud Firestore is not available"));
        }
    }
}
