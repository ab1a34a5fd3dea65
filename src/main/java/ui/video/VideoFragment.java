/*
 * Shows the details page for one channel item. onCreateView looks up each required child view and
 * builds the binding. onViewCreated hides the content, schedules the insets runnable and loads the
 * details on an io thread through a DetailsSource, whose callbacks run on the main thread.
 * showDetails fills the text, rating stars and image from a SeriesInfo or VodInfo, falling back to
 * the no-data string, and updatePadding sets top paddings by device type and orientation.
 * onDestroyView cancels the delayed runnable and pending loads, then drops the binding that the
 * other methods use.
 */
package ui.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apex.io.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.m3u.SeriesInfoAbout;
import com.fenvivan.fenvivan.m3u.VodInfo;
import com.fenvivan.fenvivan.m3u.VodInfoAbout;
import com.fenvivan.fenvivan.m3u.SeriesInfo;

import java.util.logging.Logger;

import app.binding.ViewBinder;

import io.reactivex.rxjava3.core.Single;

import app.util.DeviceUtils;
import app.util.AppUtils;
import app.util.StreamUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.insets.TopInsetsProvider;

import app.ui2.RefreshFragment;

import app.widget.bridge.FragmentVideoBinding;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import details.DetailsSource;





public class VideoFragment extends RefreshFragment {

    public static final Logger logger = Logger.getLogger(VideoFragment.class.getName());

    /**
     * Set only between onCreateView and onDestroyView; updatePadding checks it for null, while
     * showDetails assumes it is still set.
     */
    public FragmentVideoBinding binding;
    /**
     * Holds the details load subscription so that it can be cancelled together with the view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read by showDetails for the item type, rating and image, so it must be assigned before
     * showDetails runs.
     */
    public Channel channel;

    /**
     * The same instance is posted in onViewCreated and removed in onDestroyView; removeCallbacks
     * only matches this exact object.
     */
    public final TopInsetsProvider updateRunnable = new TopInsetsProvider(this, 20);

    // Lifecycle methods
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        // Every view is required; the first missing one is reported below
        int id;
        // Each step assigns id before its lookup, so when a break leaves this block, id names the
        // first missing view. Some views are only checked for presence and are not passed to the
        // binding.
        missingView:
        {
            id = R.id.video_cast_description;
            TextView castDescription = (TextView) ViewBinder.findChildViewById(view, id);
            if (castDescription == null) {
                break missingView;
            }
            id = R.id.video_cast_title;
            if (ViewBinder.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.video_description;
            TextView description = (TextView) ViewBinder.findChildViewById(view, id);
            if (description == null) {
                break missingView;
            }
            id = R.id.video_description_header;
            if (ViewBinder.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.video_director_description;
            TextView directorDescription = (TextView) ViewBinder.findChildViewById(view, id);
            if (directorDescription == null) {
                break missingView;
            }
            id = R.id.video_director_title;
            if (ViewBinder.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.video_genre_description;
            TextView genreDescription = (TextView) ViewBinder.findChildViewById(view, id);
            if (genreDescription == null) {
                break missingView;
            }
            id = R.id.video_genre_title;
            TextView genreTitle = (TextView) ViewBinder.findChildViewById(view, id);
            if (genreTitle == null) {
                break missingView;
            }
            id = R.id.video_image;
            ShapeableImageView image = (ShapeableImageView) ViewBinder.findChildViewById(view, id);
            if (image == null) {
                break missingView;
            }
            id = R.id.video_image_container;
            RelativeLayout imageContainer = (RelativeLayout) ViewBinder.findChildViewById(view, id);
            if (imageContainer == null) {
                break missingView;
            }
            id = R.id.video_layout;
            if (ViewBinder.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.video_loading_view;
            FrameLayout loadingView = (FrameLayout) ViewBinder.findChildViewById(view, id);
            if (loadingView == null) {
                break missingView;
            }
            id = R.id.video_rating;
            LinearLayout ratingContainer = (LinearLayout) ViewBinder.findChildViewById(view, id);
            if (ratingContainer == null) {
                break missingView;
            }
            id = R.id.video_rating_image_1;
            ImageView ratingImage1 = (ImageView) ViewBinder.findChildViewById(view, id);
            if (ratingImage1 == null) {
                break missingView;
            }
            id = R.id.video_rating_image_2;
            ImageView ratingImage2 = (ImageView) ViewBinder.findChildViewById(view, id);
            if (ratingImage2 == null) {
                break missingView;
            }
            id = R.id.video_rating_image_3;
            ImageView ratingImage3 = (ImageView) ViewBinder.findChildViewById(view, id);
            if (ratingImage3 == null) {
                break missingView;
            }
            id = R.id.video_rating_image_4;
            ImageView ratingImage4 = (ImageView) ViewBinder.findChildViewById(view, id);
            if (ratingImage4 == null) {
                break missingView;
            }
            id = R.id.video_rating_image_5;
            ImageView ratingImage5 = (ImageView) ViewBinder.findChildViewById(view, id);
            if (ratingImage5 == null) {
                break missingView;
            }
            id = R.id.video_rating_text;
            TextView ratingText = (TextView) ViewBinder.findChildViewById(view, id);
            if (ratingText == null) {
                break missingView;
            }
            id = R.id.video_release_date_description;
            TextView releaseDateDescription = (TextView) ViewBinder.findChildViewById(view, id);
            if (releaseDateDescription == null) {
                break missingView;
            }
            id = R.id.video_release_date_title;
            if (ViewBinder.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.video_scrollview;
            ScrollView scrollView = (ScrollView) ViewBinder.findChildViewById(view, id);
            if (scrollView == null) {
                break missingView;
            }
            // The inflated layout's root must be a ConstraintLayout, or this cast throws a
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new FragmentVideoBinding(root,
                    castDescription, description, directorDescription, genreDescription, genreTitle,
                    image, imageContainer, loadingView, ratingContainer, ratingImage1,
                    ratingImage2, ratingImage3, ratingImage4, ratingImage5, ratingText,
                    releaseDateDescription, scrollView);
            return root;
        }
        // Reached only through a break. For example, a layout without video_rating_text produces a
        // message ending in that view's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change can flip the orientation or screen size class, so the paddings
        // are worked out again.
        updatePadding();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after super so the binding from onCreateView is already set and the guard in
        // updatePadding lets it through.
        updatePadding();

        binding.scrollView.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.GONE);

        handler.postDelayed(updateRunnable, 500L);

        // DetailsSource is the callable, so its work runs on an io thread, and its onLoaded and
        // onFailed run on the main thread, where touching views is allowed. The subscription goes
        // into disposables so that onDestroyView can cancel it before the binding is cleared.
        DetailsSource detailsSource = new DetailsSource(this, 25);
        disposables.add(Single.fromCallable(detailsSource).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detailsSource::onLoaded, detailsSource::onFailed));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removing the pending runnable here keeps it from firing after the view is gone.
        handler.removeCallbacks(updateRunnable);
        // Pending work is cancelled, and the container stays usable for the next view.
        if (!disposables.isDisposed()) {
            disposables.clear();
        }
        // After this, updatePadding returns early on its null check.
        binding = null;
    }

    // Methods
    public final void updatePadding() {
        // The binding is null before onCreateView and after onDestroyView, and getContext is null
        // while detached. A configuration change can arrive in either state.
        if (binding == null || getContext() == null) {
            return;
        }
        boolean tablet = DeviceUtils.isTablet(getContext());
        int imageTopPadding = 16;
        int genreTitlePaddingRelative = 0;
        // Tablets pad only in portrait, while phones pad in portrait or when the screen is
        // compact. For example, a phone that is not compact gets genre 12dp and image 16dp in
        // portrait, and 0dp for both in landscape.
        if (tablet ? getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                : DeviceUtils.isCompactScreen(getContext()) || getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            genreTitlePaddingRelative = 12;
        } else {
            imageTopPadding = 0;
        }

        // Only the top padding varies here; start, end and bottom stay at zero.
        binding.genreTitle.setPaddingRelative(AppUtils.dpToPx(getContext(), 0.0F),
                AppUtils.dpToPxInt(getContext(), genreTitlePaddingRelative),
                AppUtils.dpToPx(getContext(), 0.0F),
                AppUtils.dpToPx(getContext(), 0.0F));
        // The release date always gets a 12dp bottom padding, whatever the orientation.
        binding.releaseDateText.setPaddingRelative(AppUtils.dpToPx(getContext(), 0.0F),
                AppUtils.dpToPx(getContext(), 0.0F),
                AppUtils.dpToPx(getContext(), 0.0F),
                AppUtils.dpToPxInt(getContext(), 12));
        // Gets 16dp or 0dp of top padding, as chosen by the orientation check above.
        binding.imageContainer.setPaddingRelative(AppUtils.dpToPx(getContext(), 0.0F),
                AppUtils.dpToPxInt(getContext(), imageTopPadding),
                AppUtils.dpToPx(getContext(), 0.0F),
                AppUtils.dpToPx(getContext(), 0.0F));
    }

    /**
     * Static, so it takes the fragment explicitly. It touches views, so it must run on the main
     * thread while the fragment's binding and channel are both set.
     */
    public static void showDetails(VideoFragment fragment, Object info) {
        String noDataDescription = fragment.getString(R.string.no_data);

        String description = noDataDescription;
        String director  = noDataDescription;
        String cast = noDataDescription;
        String genre = noDataDescription;
        String releaseDate = noDataDescription;

        // Item type 2 expects a SeriesInfo and type 1 a VodInfo; any other class throws a
        // ClassCastException. Null info, a null inner info or any other item type leaves all five
        // fields at the no-data string.
        if (info != null) {
            if (fragment.channel.getItemType() == 2) {
                SeriesInfoAbout info2 = ((SeriesInfo) info).getInfo();
                if (info2 != null) {
                    // Each field prefers its first source and falls back to the second. For
                    // example, an empty plot with description "A" gives "A", and both empty gives
                    // the no-data string.
                    description = (DeviceUtils.nullToEmpty(info2.getPlot()).isEmpty() ? (DeviceUtils.nullToEmpty(info2.getDescription()).isEmpty() ? noDataDescription : DeviceUtils.normalize(info2.getDescription())) : DeviceUtils.normalize(info2.getPlot()));
                    director = DeviceUtils.nullToEmpty(info2.getDirector()).isEmpty() ? noDataDescription : DeviceUtils.normalize(info2.getDirector());
                    cast = DeviceUtils.nullToEmpty(info2.getCast()).isEmpty() ? (DeviceUtils.nullToEmpty(info2.getActors()).isEmpty() ? noDataDescription : DeviceUtils.normalize(info2.getActors())) : DeviceUtils.normalize(info2.getCast());
                    genre = DeviceUtils.nullToEmpty(info2.getGenre()).isEmpty() ? noDataDescription : DeviceUtils.normalize(info2.getGenre());
                    releaseDate = DeviceUtils.nullToEmpty(info2.getReleaseDate()).isEmpty() ? (DeviceUtils.nullToEmpty(info2.getReleaseDate2()).isEmpty() ? noDataDescription : DeviceUtils.normalize(info2.getReleaseDate2())) : DeviceUtils.normalize(info2.getReleaseDate());
                }
            } else if (fragment.channel.getItemType() == 1) {
                // Same fallback rules as the series branch, read from the VOD info.
                VodInfoAbout info2 = ((VodInfo) info).getInfo();
                if (info2 != null) {
                    description = (DeviceUtils.nullToEmpty(info2.getPlot()).isEmpty() ? (DeviceUtils.nullToEmpty(info2.getDescription()).isEmpty() ? noDataDescription : DeviceUtils.normalize(info2.getDescription())) : DeviceUtils.normalize(info2.getPlot()));
                    director = DeviceUtils.nullToEmpty(info2.getDirector()).isEmpty() ? noDataDescription : DeviceUtils.normalize(info2.getDirector());
                    cast = DeviceUtils.nullToEmpty(info2.getCast()).isEmpty() ? (DeviceUtils.nullToEmpty(info2.getActors()).isEmpty() ? noDataDescription : DeviceUtils.normalize(info2.getActors())) : DeviceUtils.normalize(info2.getCast());
                    genre = DeviceUtils.nullToEmpty(info2.getGenre()).isEmpty() ? noDataDescription : DeviceUtils.normalize(info2.getGenre());
                    releaseDate = DeviceUtils.nullToEmpty(info2.getReleaseDate()).isEmpty() ? (DeviceUtils.nullToEmpty(info2.getReleaseDate2()).isEmpty() ? noDataDescription : DeviceUtils.normalize(info2.getReleaseDate2())) : DeviceUtils.normalize(info2.getReleaseDate());
                }
            }
        }

        // An empty rating hides the whole row. Otherwise a rating of "7.5" shows as "(7.5)", and
        // the stars are drawn from the five-based value.
        if (fragment.channel.getXcRating().isEmpty()) {
            fragment.binding.ratingContainer.setVisibility(View.GONE);
        } else {
            fragment.binding.ratingContainer.setVisibility(View.VISIBLE);
            fragment.binding.ratingText.setText("(".concat(fragment.channel.getXcRating()).concat(")"));
            StreamUtils.setRatingStars(fragment.getContext(),
                    fragment.channel.getXcRating5Based(),
                    fragment.binding.ratingImage1,
                    fragment.binding.ratingImage2,
                    fragment.binding.ratingImage3,
                    fragment.binding.ratingImage4,
                    fragment.binding.ratingImage5);
        }

        // All five fields are written every time, so any missing field shows the no-data string
        // instead of stale text.
        fragment.binding.descriptionText.setText(DeviceUtils.displayText(description));
        fragment.binding.directorText.setText(DeviceUtils.displayText(director));
        fragment.binding.castText.setText(DeviceUtils.displayText(cast));
        fragment.binding.genreText.setText(DeviceUtils.displayText(genre));
        fragment.binding.releaseDateText.setText(DeviceUtils.displayText(releaseDate));

        // A null or empty image URL hides the image view. Otherwise the image is loaded into the
        // view inside its container.
        if (DeviceUtils.nullToEmpty(fragment.channel.getImage()).isEmpty()) {
            fragment.binding.image.setVisibility(View.GONE);
        } else {
            fragment.binding.image.setVisibility(View.VISIBLE);
            StreamUtils.loadLogo(fragment.binding.imageContainer, fragment.binding.image, fragment.channel.getImage());
        }
    }
}
