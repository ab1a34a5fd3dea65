package app.navigation;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;

import app.callbacks.DragSelectionHelper;
import app.theme.ColorResolver;

/**
 * Row holder of PlaylistListAdapter. While dragged, the row gets the accent background, rises and
 * blinks an overlay, as the group rows do.
 */
public final class DragSelectionViewHolder extends RecyclerView.ViewHolder implements DragSelectionHelper.Callback {
    public final PlaylistListAdapter adapter;
    public final TextView nameView;
    public final TextView sourceView;
    public final ImageView defaultView;
    public final View dragSelectionView;
    public Drawable savedBackground;

    public DragSelectionViewHolder(PlaylistListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        nameView = itemView.findViewById(R.id.playlist_item_name);
        sourceView = itemView.findViewById(R.id.playlist_item_source);
        defaultView = itemView.findViewById(R.id.playlist_item_default);
        dragSelectionView = itemView.findViewById(R.id.playlist_item_drag_selection);
    }

    @Override
    public void showDragSelection() {
        savedBackground = itemView.getBackground();
        itemView.setBackground(new ColorDrawable(ColorResolver.resolveColor(itemView.getContext(), R.attr.colorAccentDragAndDrop, "Color not available!")));
        itemView.setZ(1f);
        itemView.setSelected(true);
        dragSelectionView.setVisibility(View.VISIBLE);
        dragSelectionView.startAnimation(adapter.blinkAnimation);
    }

    @Override
    public void hideDragSelection() {
        itemView.setBackground(savedBackground);
        itemView.setZ(0f);
        itemView.setSelected(false);
        dragSelectionView.setVisibility(View.GONE);
        dragSelectionView.clearAnimation();
    }
}
