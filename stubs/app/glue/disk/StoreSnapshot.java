// Stand-in for Coil's disk LRU cache snapshot copy (internal to Coil).
package app.glue.disk;

public class StoreSnapshot {
}
