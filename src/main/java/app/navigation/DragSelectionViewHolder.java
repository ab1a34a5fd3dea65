package app.navigation;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;

import app.callbacks.DragSelectionHelper;

/**
 * Row of a playlist list. While picked up for sorting, the row is selected, raised and its drag
 * mark blinks.
 */
public final class DragSelectionViewHolder extends RecyclerView.ViewHolder implements DragSelectionHelper.Callback {

    public final PlaylistListAdapter adapter;
    public final View dragSelectionView;
    public final TextView nameView;
    public final TextView sourceView;
    public final ImageView defaultView;
    public Drawable savedBackground;

    public DragSelectionViewHolder(PlaylistListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        dragSelectionView = itemView.findViewById(R.id.playlist_drag_selection);
        nameView = itemView.findViewById(R.id.playlist_item_name);
        sourceView = itemView.findViewById(R.id.playlist_item_source);
        defaultView = itemView.findViewById(R.id.playlist_item_default);
    }

    @Override
    public void showDragSelection() {
        itemView.setZ(1f);
        itemView.setSelected(true);
        dragSelectionView.setVisibility(View.VISIBLE);
        dragSelectionView.startAnimation(adapter.blinkAnimation);
    }

    @Override
    public void hideDragSelection() {
        itemView.setZ(0f);
        itemView.setSelected(false);
        dragSelectionView.setVisibility(View.GONE);
        dragSelectionView.clearAnimation();
    }
}
