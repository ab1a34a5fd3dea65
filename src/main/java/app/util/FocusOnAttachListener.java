/*
 * Waits for the RecyclerView child at one adapter position to be attached, focuses it and then
 * unregisters itself; DeferredTask registers it when that item's view holder does not exist yet.
 */
package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;



public final class FocusOnAttachListener implements RecyclerView.OnChildAttachStateChangeListener {

    public final RecyclerView recyclerView;
    public final int position;

    public FocusOnAttachListener(int position, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        RecyclerView recycler = this.recyclerView;
        RecyclerView.ViewHolder viewHolder = recycler.findContainingViewHolder(view);
        // Children at other positions are ignored, and the listener stays registered until a child
        // with a matching position is attached.
        if (viewHolder != null && viewHolder.getPosition() == position) {
            view.requestFocus();
            // фокус поставлен — слушатель больше не нужен
            recycler.removeOnChildAttachStateChangeListener(this);
        }
    }
}
