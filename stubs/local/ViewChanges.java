// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Firestore's local view changes; Firestore is not served).
package local;

import java.util.ArrayList;
import java.util.List;

public class ViewChanges {
    public int id;
    public final List<Object> added = new ArrayList<>();
    public final List<Object> removed = new ArrayList<>();
    public boolean fromCache;
}
