// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (Firestore's overlay writer; Firestore is not served).
package app.overlay;

public class OverlayWriter {
    public Object first;

    public OverlayWriter(Object serializer, Object queue, Object cache, Object index, int kind) {
    }

    public void write(Object overlays) {
    }
}
