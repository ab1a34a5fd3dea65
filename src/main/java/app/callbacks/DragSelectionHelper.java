package app.callbacks;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import touch.ItemMoveListener;

/**
 * Drag-sorting of a list whose adapter is an ItemMoveListener and whose rows are Callbacks: a row
 * is picked up by touch (long press) or by select() from the D-pad, shows its drag selection, and
 * moves up or down.
 */
public final class DragSelectionHelper extends ItemTouchHelper.Callback {

    /** A row that can show that it is picked up. */
    public interface Callback {
        void showDragSelection();

        void hideDragSelection();
    }

    /** True while a row is picked up. */
    public boolean active;

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Rows start their drag themselves, so hidden rows can refuse it.
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return ((ItemMoveListener) recyclerView.getAdapter()).onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            select(viewHolder, actionState);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        deselect(viewHolder);
    }

    /** Picks the row up. */
    public void select(RecyclerView.ViewHolder viewHolder, int actionState) {
        active = true;
        ((Callback) viewHolder).showDragSelection();
    }

    /** Puts the row down. */
    public void deselect(RecyclerView.ViewHolder viewHolder) {
        active = false;
        ((Callback) viewHolder).hideDragSelection();
    }
}
