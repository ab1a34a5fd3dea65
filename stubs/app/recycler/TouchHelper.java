// Stand-in for the private state of RecyclerView's ItemTouchHelper that the merged recover task reads.
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

public class TouchHelper {
    public RecyclerView recyclerView;
    public final ArrayList<PendingAnimation> pendingAnimations = new ArrayList<>();
    public Object callback = new Object();
}
