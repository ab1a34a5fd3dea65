// Stand-in for RecyclerView's package-private AdapterHelper.UpdateOp as the copied adapter-helper callback reads it.
package app.listener;

public class UpdateOp {
    public int cmd, positionStart, itemCount;
}
