// Stand-in for Coil's disk LRU cache entry copy (internal to Coil): its key.
package app.glue.disk;

public class StoreEntry {
    public String key;
}
