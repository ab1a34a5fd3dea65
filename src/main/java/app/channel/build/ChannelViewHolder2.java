/*
 * Caches the child views of one inflated channel cell so the adapter can restyle a recycled cell
 * without looking its children up again. The constructor takes every lookup once, and the adapter
 * keeps the holder as the cell's tag. The same holder serves the list, large grid, small grid and
 * poster layouts, so a field is null when the inflated layout has no view with its id.
 */
package app.channel.build;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apex.io.R;

import app.sync.tasks.DispatchRunnable;

public final class ChannelViewHolder2 {
    public final LinearLayout loaderContainer;
    public final TextView nameView;
    public final RelativeLayout imageContainer;
    public final ImageView imageView;
    public final ImageView archiveBadge;
    public final TextView translationView;
    public final View progressView;
    public final ProgressBar loaderProgress;
    public final FrameLayout backgroundView;
    public final LinearLayout ratingLayout;
    public final ImageView ratingImage1;
    public final ImageView ratingImage2;
    public final ImageView ratingImage3;
    public final ImageView ratingImage4;
    public final ImageView ratingImage5;
    public final TextView ratingText;
    public final LinearLayout itemRatingLayout;
    public final TextView itemRatingText;
    /**
     * Root of the cell; the adapter resolves colors and drawables through its context.
     */
    public final View itemView;
    // Id of the bound channel
    public long channelId;

    /**
     * Created per holder, so each cell has its own task; the adapter posts it with a 500 ms delay
     * on every bind.
     */
    public final DispatchRunnable showLoaderTask;

    public ChannelViewHolder2(View itemView) {
        // -1 marks a holder not yet bound; getView replaces it with the bound channel's id before
        // anything else reads it.
        this.channelId = -1;
        this.showLoaderTask = new DispatchRunnable(this, 22);
        this.itemView = itemView;
        // findViewById returns null when the inflated layout lacks an id, and the cast of null
        // succeeds, so a missing view surfaces only when a field is used.
        this.loaderContainer = (LinearLayout) itemView.findViewById(R.id.channel_item_loader);
        this.nameView = (TextView) itemView.findViewById(R.id.channel_name_channel_list);
        this.imageContainer = (RelativeLayout) itemView.findViewById(R.id.channel_image_container);
        this.imageView = (ImageView) itemView.findViewById(R.id.channel_image_channel_list);
        this.archiveBadge = (ImageView) itemView.findViewById(R.id.archive_badge_channel_list);
        this.translationView = (TextView) itemView.findViewById(R.id.translation_name_channel_list);
        this.progressView = (View) itemView.findViewById(R.id.progress_channel_list);
        this.loaderProgress = (ProgressBar) itemView.findViewById(R.id.channel_item_loader_progress);
        this.backgroundView = (FrameLayout) itemView.findViewById(R.id.channel_item_background_view);
        this.ratingLayout = (LinearLayout) itemView.findViewById(R.id.channel_rating_layout);
        this.ratingImage1 = (ImageView) itemView.findViewById(R.id.video_rating_image_1);
        this.ratingImage2 = (ImageView) itemView.findViewById(R.id.video_rating_image_2);
        this.ratingImage3 = (ImageView) itemView.findViewById(R.id.video_rating_image_3);
        this.ratingImage4 = (ImageView) itemView.findViewById(R.id.video_rating_image_4);
        this.ratingImage5 = (ImageView) itemView.findViewById(R.id.video_rating_image_5);
        this.ratingText = (TextView) itemView.findViewById(R.id.video_rating_text);
        this.itemRatingLayout = (LinearLayout) itemView.findViewById(R.id.channel_item_rating);
        this.itemRatingText = (TextView) itemView.findViewById(R.id.channel_item_rating_text);
    }
}
