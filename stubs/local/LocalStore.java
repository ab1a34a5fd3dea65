// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Firestore's local store; Firestore is not served).
package local;

import android.util.SparseArray;
import java.util.ArrayList;
import java.util.List;

public class LocalStore {
    public final Persistence persistence = new Persistence();
    public final MutationQueue mutationQueue = new MutationQueue();
    public final Documents localDocuments = new Documents();
    public final SparseArray<Object> targets = new SparseArray<>();
    public final References references = new References();
    public final TargetCache targetCache = new TargetCache();

    public void setUser(Object user) {
    }

    public static boolean shouldUpdate(Object previous, Object updated, Object change) {
        return false;
    }

    public static class Persistence {
        public void runTransaction(Runnable task, String name) {
            task.run();
        }

        public ReferenceDelegate getReferenceDelegate() {
            return new ReferenceDelegate();
        }
    }

    public static class ReferenceDelegate {
        public void removeReference(Object key) {
        }
    }

    public static class MutationQueue {
        public Object token;

        public List<Object> allBatches() {
            return new ArrayList<>();
        }

        public void finish() {
        }
    }

    public static class Documents {
        public Object getDocuments(Object keys) {
            return null;
        }
    }

    public static class References {
        public Object primary = new immutable.PersistentSortedSet();
        public Object secondary = new immutable.PersistentSortedSet();
    }

    public static class TargetCache {
        public void updateTargetData(Object data) {
        }
    }
}
