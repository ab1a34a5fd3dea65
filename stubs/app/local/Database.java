// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (Firestore's SQLite persistence; Firestore is not served).
package app.local;

import android.database.Cursor;
import android.database.MatrixCursor;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class Database {
    public final Serializer serializer = new Serializer();

    public Query query(String sql) {
        return new Query();
    }

    public Object indexFor(Object user) {
        return null;
    }

    public Object cacheFor(Object user) {
        return null;
    }

    public Queue mutationQueue(Object user, Object index) {
        return new Queue();
    }

    public void execute(String sql, Object... args) {
    }

    public static class Query {
        public void forEach(RowCallback callback) {
        }

        public Cursor cursor() {
            return new MatrixCursor(new String[] {"uid"});
        }
    }

    public static class Serializer {
        public Object lookup(Set<Integer> ids) {
            return null;
        }
    }

    public static class Queue {
        public List<Batch> allBatches() {
            return new ArrayList<>();
        }
    }

    public static class Batch {
        public List<Integer> ids() {
            return new ArrayList<>();
        }
    }
}
