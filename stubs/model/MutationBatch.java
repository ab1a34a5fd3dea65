// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Firestore's mutation batch; Firestore is not served).
package model;

import java.util.ArrayList;
import java.util.List;

public class MutationBatch {
    public final List<Object> mutations = new ArrayList<>();
}
