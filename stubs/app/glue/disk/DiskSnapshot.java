// Stand-in for Coil's disk cache snapshot wrapper copy (internal to Coil).
package app.glue.disk;

public class DiskSnapshot {
    public final StoreSnapshot snapshot;

    public DiskSnapshot(StoreSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
