package app.callbacks;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout/popup_video_details (the film and series details popup), written by hand
 * in the shape of a generated one. VideoDetailsDialog looks the views up.
 */
public final class PopupVideoDetailsBinding {
    public final ConstraintLayout rootView;
    public final TextView popupVideoCastDescription;
    public final Button popupVideoClose;
    public final TextView popupVideoDescription;
    public final ScrollView popupVideoDescriptionScrollview;
    public final TextView popupVideoDirectorDescription;
    public final TextView popupVideoGenreDescription;
    public final FrameLayout popupVideoLoadingView;
    public final TextView popupVideoQualityDescription;
    public final TextView popupVideoQualityTitle;
    public final LinearLayout popupVideoRating;
    public final TextView popupVideoReleaseDateDescription;
    public final View popupVideoSeparator;
    public final TextView popupVideoTitle;
    public final ImageView videoRatingImage1;
    public final ImageView videoRatingImage2;
    public final ImageView videoRatingImage3;
    public final ImageView videoRatingImage4;
    public final ImageView videoRatingImage5;
    public final TextView videoRatingText;

    public PopupVideoDetailsBinding(ConstraintLayout rootView, TextView popupVideoCastDescription, Button popupVideoClose,
                                    TextView popupVideoDescription, ScrollView popupVideoDescriptionScrollview,
                                    TextView popupVideoDirectorDescription, TextView popupVideoGenreDescription,
                                    FrameLayout popupVideoLoadingView, TextView popupVideoQualityDescription,
                                    TextView popupVideoQualityTitle, LinearLayout popupVideoRating,
                                    TextView popupVideoReleaseDateDescription, View popupVideoSeparator,
                                    TextView popupVideoTitle, ImageView videoRatingImage1, ImageView videoRatingImage2,
                                    ImageView videoRatingImage3, ImageView videoRatingImage4, ImageView videoRatingImage5,
                                    TextView videoRatingText) {
        this.rootView = rootView;
        this.popupVideoCastDescription = popupVideoCastDescription;
        this.popupVideoClose = popupVideoClose;
        this.popupVideoDescription = popupVideoDescription;
        this.popupVideoDescriptionScrollview = popupVideoDescriptionScrollview;
        this.popupVideoDirectorDescription = popupVideoDirectorDescription;
        this.popupVideoGenreDescription = popupVideoGenreDescription;
        this.popupVideoLoadingView = popupVideoLoadingView;
        this.popupVideoQualityDescription = popupVideoQualityDescription;
        this.popupVideoQualityTitle = popupVideoQualityTitle;
        this.popupVideoRating = popupVideoRating;
        this.popupVideoReleaseDateDescription = popupVideoReleaseDateDescription;
        this.popupVideoSeparator = popupVideoSeparator;
        this.popupVideoTitle = popupVideoTitle;
        this.videoRatingImage1 = videoRatingImage1;
        this.videoRatingImage2 = videoRatingImage2;
        this.videoRatingImage3 = videoRatingImage3;
        this.videoRatingImage4 = videoRatingImage4;
        this.videoRatingImage5 = videoRatingImage5;
        this.videoRatingText = videoRatingText;
    }
}
