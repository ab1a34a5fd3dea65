// Stand-in for Coil's disk LRU cache copy (internal to Coil): entry lookup.
package app.glue.disk;

public abstract class DiskLruStore {
    public abstract StoreSnapshot get(String key);
}
