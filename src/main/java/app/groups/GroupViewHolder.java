/*
 * Holds the views of one group row and implements the drag-selection callback. Showing the
 * selection swaps the row's background for the theme's drag accent colour, raises and selects the
 * row, and blinks an indicator using the adapter's shared animation. Hiding it undoes each of
 * these steps.
 */
package app.groups;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;

import app.callbacks.DragSelectionHelper;
import app.theme.ColorResolver;

public final class GroupViewHolder extends RecyclerView.ViewHolder implements DragSelectionHelper.Callback {

    public final View itemView;
    public final View dragSelectionView;
    public final TextView nameView;
    public final TextView moreView;
    public final FrameLayout backgroundView;
    public final ProgressBar progressBar;
    public final ImageView imageView;

    public final GroupListAdapter owner;

    /**
     * Set by showDragSelection and put back by hideDragSelection. If hide runs before any show, it
     * sets a null background and so clears the row's background.
     */
    public Drawable savedBackground;

    public GroupViewHolder(GroupListAdapter owner, View itemView) {
        super(itemView);

        this.owner = owner;
        this.itemView = itemView;
        dragSelectionView = itemView.findViewById(R.id.group_drag_selection);
        nameView = itemView.findViewById(R.id.list_name);
        moreView = itemView.findViewById(R.id.list_more);
        backgroundView = itemView.findViewById(R.id.list_background);
        progressBar = itemView.findViewById(R.id.list_progress);
        imageView = itemView.findViewById(R.id.list_image);
    }

    @Override
    public void showDragSelection() {
        savedBackground = itemView.getBackground();
        // The current background is kept first so that hide can restore it exactly.
        itemView.setBackground(new ColorDrawable(ColorResolver.resolveColor(itemView.getContext(), R.attr.colorAccentDragAndDrop, "Color not available!")));
        // Z of 1 draws the row above its neighbours while it is selected; hide resets Z to 0.
        itemView.setZ(1f);
        itemView.setSelected(true);
        dragSelectionView.setVisibility(View.VISIBLE);
        dragSelectionView.startAnimation(owner.blinkAnimation);
    }

    @Override
    public void hideDragSelection() {
        itemView.setBackground(savedBackground);
        itemView.setZ(0f);
        itemView.setSelected(false);
        dragSelectionView.setVisibility(View.GONE);
        // Clearing the animation stops the blink, so the hidden indicator is no longer animated.
        dragSelectionView.clearAnimation();
    }
}
