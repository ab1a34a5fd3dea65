package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.listener.BaseViewHolder;
import app.listener.ChildAttachListener;

/**
 * Focuses the item at position when its view attaches, then unregisters itself.
 */
public final class FocusOnAttachListener implements ChildAttachListener {

    public final RecyclerView recyclerView;
    public final int position;

    public FocusOnAttachListener(int position, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public final void onChildDetached(View view) {
    }

    @Override
    public final void onChildAttached(View view) {
        RecyclerView recycler = this.recyclerView;
        BaseViewHolder viewHolder = recycler.ʾˊʲ(view);
        // Views for other positions are ignored and the listener stays registered.
        if (viewHolder != null && viewHolder.getPosition() == position) {
            view.requestFocus();
            // фокус поставлен — слушатель больше не нужен
            ArrayList list = recycler.ˊˌʼ;
            // With no listener list, nothing is removed.
            if (list != null) {
                list.remove(this);
            }
        }
    }
}
