package app.epg;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;

import app.callbacks.DragSelectionHelper;

/**
 * Row of the EPG source list. While picked up for sorting, the row is selected, raised and its
 * drag mark blinks.
 */
public final class EpgViewHolder extends RecyclerView.ViewHolder implements DragSelectionHelper.Callback {

    public final EpgAdapter adapter;
    public final View dragSelectionView;
    public final TextView nameView;
    public final TextView urlView;

    public EpgViewHolder(EpgAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        dragSelectionView = itemView.findViewById(R.id.epg_drag_selection);
        nameView = itemView.findViewById(R.id.epg_item_name);
        urlView = itemView.findViewById(R.id.epg_item_url);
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
