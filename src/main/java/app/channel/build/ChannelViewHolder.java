package app.channel.build;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apex.io.R;

import app.sync.tasks.DispatchRunnable;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DragSelectionHelper;
import app.theme.ColorResolver;

/**
 * View holder of a channel item in the channels list; highlights the item while it is dragged.*/
public final class ChannelViewHolder
        extends RecyclerView.ViewHolder implements DragSelectionHelper.Callback {

    /** Adapter that owns this view holder.*/
    final public ChannelListAdapter owner;

    /** Channel loader.*/
    final public LinearLayout loaderContainer;

    /** Channel name.*/
    final public TextView nameView;

    /** Channel logo container.*/
    final public RelativeLayout imageContainer;

    /** Channel logo.*/
    final public ImageView channelImage;

    /** Archive badge.*/
    final public ImageView archiveBadge;

    /** Current broadcast name.*/
    final public TextView translationName;

    /** Broadcast progress line.*/
    final public View progressView;

    /** Channel loading progress bar.*/
    final public ProgressBar loaderProgress;

    /** Channel rating container.*/
    final public LinearLayout ratingLayout;

    /** 1-st rating image.*/
    final public ImageView ratingImage1;

    /** 2-nd rating image.*/
    final public ImageView ratingImage2;

    /** 3-rd rating image.*/
    final public ImageView ratingImage3;

    /** 4-th rating image.*/
    final public ImageView ratingImage4;

    /** 5-th rating image.*/
    final public ImageView ratingImage5;

    /** Rating text.*/
    final public TextView ratingText;

    /** A View to show item selection while dragging.*/
    final public View dragSelectionView;

    /** Background saved while the item is dragged.*/
    public Drawable savedBackground;

    /** Runnable whose pending posts on the loader progress bar are removed once the channel is updated.*/
    final public DispatchRunnable hideRunnable;

    final public View itemView;

    /**
     * Every view is looked up once here. The layout must contain each id, or the matching field is
     * null.
     */
    public ChannelViewHolder(ChannelListAdapter adapter, View listItem) {
        super(listItem);

        owner = adapter;
        // Created once per holder so the same instance can later be removed from the loader
        // progress bar's queue.
        hideRunnable = new DispatchRunnable(this, 23);
        itemView = listItem;
        loaderContainer = listItem.findViewById(R.id.channel_item_loader);
        nameView = listItem.findViewById(R.id.channel_name_channel_list);
        imageContainer = listItem.findViewById(R.id.channel_image_container);
        channelImage = listItem.findViewById(R.id.channel_image_channel_list);
        archiveBadge = listItem.findViewById(R.id.archive_badge_channel_list);
        translationName = listItem.findViewById(R.id.translation_name_channel_list);
        progressView = listItem.findViewById(R.id.progress_channel_list);
        loaderProgress = listItem.findViewById(R.id.channel_item_loader_progress);
        ratingLayout = listItem.findViewById(R.id.channel_rating_layout);
        ratingImage1 = listItem.findViewById(R.id.video_rating_image_1);
        ratingImage2 = listItem.findViewById(R.id.video_rating_image_2);
        ratingImage3 = listItem.findViewById(R.id.video_rating_image_3);
        ratingImage4 = listItem.findViewById(R.id.video_rating_image_4);
        ratingImage5 = listItem.findViewById(R.id.video_rating_image_5);
        ratingText = listItem.findViewById(R.id.video_rating_text);
        dragSelectionView = listItem.findViewById(R.id.channel_drag_selection);
    }

    @Override
    final public void showDragSelection() {
        View listItem = (View) this.itemView;

        // Saved so onDragEnd can put it back. onDragStart must run before onDragEnd, or the
        // background is reset to whatever was last saved.
        this.savedBackground = listItem.getBackground();
        listItem.setBackground((Drawable) (new ColorDrawable(ColorResolver.resolveColor(listItem.getContext(),
                R.attr.colorAccentDragAndDrop, "Color not available!"))));
        // The raised elevation draws the dragged item above its neighbours. onDragEnd resets it to
        // 0.
        listItem.setZ(1.0f);
        listItem.setSelected(true);
        View progress = this.progressView;

        // The broadcast progress line is hidden while dragging and restored to full alpha in
        // onDragEnd.
        progress.setAlpha(0.0f);
        View selection = this.dragSelectionView;

        selection.setVisibility(View.VISIBLE);
        // The blink animation instance is the adapter's, shared by all holders.
        selection.startAnimation(((ChannelListAdapter) this.owner).blinkAnimation);
    }

    @Override
    final public void hideDragSelection() {
        View listItem = (View) this.itemView;

        listItem.setBackground(this.savedBackground);
        listItem.setZ(0.0f);
        listItem.setSelected(false);
        View progress = this.progressView;

        progress.setAlpha(1.0f);
        View selection = this.dragSelectionView;

        // The selection view takes no space when not dragging.
        selection.setVisibility(View.GONE);
        selection.clearAnimation();
    }

}
