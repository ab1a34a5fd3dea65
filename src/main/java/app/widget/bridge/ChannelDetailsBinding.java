package app.widget.bridge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of the player controls (channel_details_controls, the controller layout of
 * controls_view). The back-to-channels and rotate buttons are missing, and so null, in some
 * layout variants.
 */
public final class ChannelDetailsBinding {
    /** channel_image */
    public final ShapeableImageView logoImage;
    /** channel_image_container */
    public final RelativeLayout logoContainer;
    /** channel_name */
    public final TextView channelNameView;
    /** channel_progress_current */
    public final SeekBar progressBar;
    /** channel_stream_status_badge */
    public final ImageView catchupIcon;
    /** channel_time_end */
    public final TextView endTimeText;
    /** channel_time_left */
    public final TextView timeLabel;
    /** channel_time_start */
    public final TextView startTimeText;
    /** controls_audio_stream */
    public final ImageView audioIcon;
    /** controls_back_to_channels */
    public final ImageView catchupBadge;
    /** controls_favourite */
    public final ImageView favouriteButton;
    /** controls_fullscreen */
    public final ImageView fullscreenButton;
    /** controls_info */
    public final ImageView infoButton;
    /** controls_more */
    public final ImageView moreButton;
    /** controls_subtitles */
    public final ImageView subtitlesButton;
    /** controls_video_stream */
    public final ImageView videoIcon;
    /** controls_view_background */
    public final View backgroundPanel;
    /** controls_view_rotate */
    public final ImageView orientationButton;
    /** custom_playback_layout */
    public final ConstraintLayout contentContainer;
    /** left_buttons_group */
    public final LinearLayout leftColumn;
    /** right_buttons_group */
    public final LinearLayout rightButtonsGroup;
    /** translation_name */
    public final TextView broadcastNameView;
    /** translation_name_next */
    public final TextView subtitleView;
    /** translation_prefix_next */
    public final TextView divider;

    public ChannelDetailsBinding(ShapeableImageView logoImage, RelativeLayout logoContainer, TextView channelNameView,
            SeekBar progressBar, ImageView catchupIcon, TextView endTimeText, TextView timeLabel,
            TextView startTimeText, ImageView audioIcon, ImageView catchupBadge, ImageView favouriteButton,
            ImageView fullscreenButton, ImageView infoButton, ImageView moreButton, ImageView subtitlesButton,
            ImageView videoIcon, View backgroundPanel, ImageView orientationButton, ConstraintLayout contentContainer,
            LinearLayout leftColumn, LinearLayout rightButtonsGroup, TextView broadcastNameView, TextView subtitleView,
            TextView divider) {
        this.logoImage = logoImage;
        this.logoContainer = logoContainer;
        this.channelNameView = channelNameView;
        this.progressBar = progressBar;
        this.catchupIcon = catchupIcon;
        this.endTimeText = endTimeText;
        this.timeLabel = timeLabel;
        this.startTimeText = startTimeText;
        this.audioIcon = audioIcon;
        this.catchupBadge = catchupBadge;
        this.favouriteButton = favouriteButton;
        this.fullscreenButton = fullscreenButton;
        this.infoButton = infoButton;
        this.moreButton = moreButton;
        this.subtitlesButton = subtitlesButton;
        this.videoIcon = videoIcon;
        this.backgroundPanel = backgroundPanel;
        this.orientationButton = orientationButton;
        this.contentContainer = contentContainer;
        this.leftColumn = leftColumn;
        this.rightButtonsGroup = rightButtonsGroup;
        this.broadcastNameView = broadcastNameView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }
}
