package app.callbacks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import touch.ItemMoveListener;

/**
 * Sorting of a list in edit mode. A row is picked up by touch (drag) or by the D-pad (select),
 * and then moved with items.onItemMove.
 */
public final class DragSelectionHelper extends ItemTouchHelper.Callback {

    /** Row holders that show and hide the picked-up look. */
    public interface Callback {
        void showDragSelection();

        void hideDragSelection();
    }

    public ItemMoveListener items;
    /** True while a row is picked up with the D-pad. */
    public boolean active;
    public RecyclerView.ViewHolder selected;

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return items != null && items.onItemMove(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof Callback) {
            ((Callback) viewHolder).showDragSelection();
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof Callback) {
            ((Callback) viewHolder).hideDragSelection();
        }
    }

    /** Picks the row up with the D-pad. */
    public void select(RecyclerView.ViewHolder viewHolder, int actionState) {
        active = true;
        selected = viewHolder;
        onSelectedChanged(viewHolder, actionState);
    }

    /** Puts the picked-up row down. */
    public void deselect(RecyclerView.ViewHolder viewHolder) {
        active = false;
        selected = null;
        if (viewHolder instanceof Callback) {
            ((Callback) viewHolder).hideDragSelection();
        }
    }

    /** Ends a pending D-pad pick when the list leaves or enters edit mode. */
    public void applySort(RecyclerView.ViewHolder viewHolder) {
        deselect(viewHolder);
    }

    /**
     * While a row is picked up, moving the focus onto another row moves the picked row there, and
     * the focus stays on it.
     */
    public void onRowFocused(RecyclerView.ViewHolder focused) {
        RecyclerView.ViewHolder picked = selected;
        if (!active || picked == null || picked == focused || items == null) {
            return;
        }
        int from = picked.getBindingAdapterPosition();
        int to = focused.getBindingAdapterPosition();
        if (from != RecyclerView.NO_POSITION && to != RecyclerView.NO_POSITION && items.onItemMove(from, to)) {
            picked.itemView.post(picked.itemView::requestFocus);
        }
    }
}
