/*
 * Forwards key events from a list item view to its adapter's key listener, along with the item
 * position captured at construction. A which of 0 treats owner as a HeaderViewHolder, and any
 * other value treats it as a BroadcastViewHolder.
 */
package app.globalsearch;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewKeyListener implements View.OnKeyListener {

    public final int which;
    public final RecyclerView.ViewHolder owner;
    public final int position;

    public ViewKeyListener(RecyclerView.ViewHolder owner, int position, int which) {
        this.which = which;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

        switch (which) {

            case 0:
                ((HeaderViewHolder)owner).adapter.keyListener.onItemKey(keyCode, keyEvent, position);
                break;
            default:
                ((BroadcastViewHolder)owner).adapter.keyListener.onItemKey(keyCode, keyEvent, position);
                break;
        }

        // Always false, so the view still processes the key after it is forwarded.
        return false;
    }
}
