package app.widget.bridge;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of fragment_video (the film/series details page under the player). */
public final class FragmentVideoBinding {
    public final ConstraintLayout root;
    public final TextView castText;
    public final TextView descriptionText;
    public final TextView directorText;
    public final TextView genreText;
    public final TextView genreTitle;
    public final ShapeableImageView image;
    public final RelativeLayout imageContainer;
    public final FrameLayout loadingView;
    public final LinearLayout ratingContainer;
    public final ImageView ratingImage1;
    public final ImageView ratingImage2;
    public final ImageView ratingImage3;
    public final ImageView ratingImage4;
    public final ImageView ratingImage5;
    public final TextView ratingText;
    public final TextView releaseDateText;
    public final ScrollView scrollView;

    public FragmentVideoBinding(ConstraintLayout root, TextView castText, TextView descriptionText, TextView directorText,
                                TextView genreText, TextView genreTitle, ShapeableImageView image, RelativeLayout imageContainer,
                                FrameLayout loadingView, LinearLayout ratingContainer, ImageView ratingImage1, ImageView ratingImage2,
                                ImageView ratingImage3, ImageView ratingImage4, ImageView ratingImage5, TextView ratingText,
                                TextView releaseDateText, ScrollView scrollView) {
        this.root = root;
        this.castText = castText;
        this.descriptionText = descriptionText;
        this.directorText = directorText;
        this.genreText = genreText;
        this.genreTitle = genreTitle;
        this.image = image;
        this.imageContainer = imageContainer;
        this.loadingView = loadingView;
        this.ratingContainer = ratingContainer;
        this.ratingImage1 = ratingImage1;
        this.ratingImage2 = ratingImage2;
        this.ratingImage3 = ratingImage3;
        this.ratingImage4 = ratingImage4;
        this.ratingImage5 = ratingImage5;
        this.ratingText = ratingText;
        this.releaseDateText = releaseDateText;
        this.scrollView = scrollView;
    }
}
