// Stand-in for ItemTouchHelper's private recover animation state.
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public class PendingAnimation {
    public boolean overridden;
    public boolean ended;
    public Holder holder;

    public static class Holder {
        public RecyclerView.ViewHolder viewHolder;

        public int position() {
            return viewHolder == null ? -1 : viewHolder.getAbsoluteAdapterPosition();
        }
    }
}
