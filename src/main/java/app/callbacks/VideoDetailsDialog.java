/*
 * Shows a full-screen popup with details about one channel, film or series: its title, rating,
 * description, director, cast, genre and release date, plus live playback quality when that item
 * is the one now playing. The owner sets channel, player and dismissListener before the dialog is
 * created. onCreateDialog binds the layout, fills what is known at once, and starts two RxJava
 * jobs: a one-second tick on the main thread and a one-shot load on the io scheduler. bindInfo
 * fills the text fields from the loaded info object. updateTrackInfo rebuilds the quality line.
 * onDestroyView clears the jobs and drops the binding.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.DefaultTrackNameProvider;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.m3u.SeriesInfo;
import com.fenvivan.fenvivan.m3u.SeriesInfoAbout;
import com.fenvivan.fenvivan.m3u.VodInfo;
import com.fenvivan.fenvivan.m3u.VodInfoAbout;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import app.binding.ViewBinder;
import app.globalsearch.DialogKeyListener;
import app.globalsearch.PopupDialog;
import app.observers.ResultObserver;
import app.json.model.ModelAdapter;
import app.track.TrackSelectionDialog;
import app.ui2.ScreenFragment;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.FrameRateMonitor;
import app.util.NativeBridge;
import app.util.PlayerManager;
import app.util.StreamUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class VideoDetailsDialog extends ScreenFragment {

    public static final Logger LOGGER = Logger.getLogger(VideoDetailsDialog.class.getName());
    /**
     * Called from onDismiss after the fragment's own dismissal handling, so the owner learns when
     * the popup closes.
     */
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Must be set before onCreateDialog; if it is null there, an error message is shown and the
     * popup is dismissed at once.
     */
    public Channel channel;
    /**
     * When null, or when the channel is not the one currently playing, the quality title and
     * description stay hidden.
     */
    public ExoPlayer player;

    /**
     * Built in onCreateDialog and passed to the close handlers, which route through onDismiss.
     */
    public PopupDialog dialog;

    /**
     * Valid only between onCreateDialog and onDestroyView, which sets it to null.
     */
    public PopupVideoDetailsBinding binding;
    /**
     * Holds the per-second tick subscription so onDestroyView can stop it; clear() leaves the
     * container usable for a later view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * These five texts start empty, and updateTrackInfo and onCreateDialog treat an empty value as
     * "not known".
     */
    public String videoQualityText = "";
    public String audioQualityText = "";
    public String audioTrackText = "";
    public String subtitlesText = "";
    public String videoTrackText = "";

    /**
     * Each of the five fields starts as the no_data string and is replaced only when the info
     * object has non-empty text for it. A null vodInfo, or an item type other than 1 or 2, leaves
     * all five at the default.
     */
    public static void bindInfo(VideoDetailsDialog fragment, Object vodInfo) {

        String description = fragment.getString(R.string.no_data);
        String director = description;
        String actors = description;
        String genre = description;
        String release = description;

        if (vodInfo != null) {
            // Item type 2 is read as series info and type 1 as film info. The wrong cast here
            // would throw ClassCastException, so the object passed in must match the channel's
            // type.
            if (fragment.channel.getItemType() == 2) {
                SeriesInfoAbout info = ((SeriesInfo) vodInfo).getInfo();
                if (info != null) {
                    // The plot wins over the description. For example, if the plot sanitizes to ""
                    // and the description is "A heist", then "A heist" is shown.
                    if (!DeviceUtils.sanitize(info.getPlot()).isEmpty()) {
                        description = DeviceUtils.normalize(info.getPlot());
                    } else if (!DeviceUtils.sanitize(info.getDescription()).isEmpty()) {
                        description = DeviceUtils.normalize(info.getDescription());
                    }

                    if (!DeviceUtils.sanitize(info.getDirector()).isEmpty()) {
                        director = DeviceUtils.normalize(info.getDirector());
                    }

                    // Cast is tried before actors, and the same order is used for the film branch
                    // below.
                    if (!DeviceUtils.sanitize(info.getCast()).isEmpty()) {
                        actors = DeviceUtils.normalize(info.getCast());
                    } else if (!DeviceUtils.sanitize(info.getActors()).isEmpty()) {
                        actors = DeviceUtils.normalize(info.getActors());
                    }

                    if (!DeviceUtils.sanitize(info.getGenre()).isEmpty()) {
                        genre = DeviceUtils.normalize(info.getGenre());
                    }

                    // The first release date field is preferred and the second is a fallback,
                    // matching the plot and cast rules above.
                    if (!DeviceUtils.sanitize(info.getReleaseDate()).isEmpty()) {
                        release = DeviceUtils.normalize(info.getReleaseDate());
                    } else if (!DeviceUtils.sanitize(info.getReleaseDate2()).isEmpty()) {
                        release = DeviceUtils.normalize(info.getReleaseDate2());
                    }
                }
            } else if (fragment.channel.getItemType() == 1) {
                VodInfoAbout info = ((VodInfo) vodInfo).getInfo();
                if (info != null) {
                    if (!DeviceUtils.sanitize(info.getPlot()).isEmpty()) {
                        description = DeviceUtils.normalize(info.getPlot());
                    } else if (!DeviceUtils.sanitize(info.getDescription()).isEmpty()) {
                        description = DeviceUtils.normalize(info.getDescription());
                    }

                    if (!DeviceUtils.sanitize(info.getDirector()).isEmpty()) {
                        director = DeviceUtils.normalize(info.getDirector());
                    }

                    if (!DeviceUtils.sanitize(info.getCast()).isEmpty()) {
                        actors = DeviceUtils.normalize(info.getCast());
                    } else if (!DeviceUtils.sanitize(info.getActors()).isEmpty()) {
                        actors = DeviceUtils.normalize(info.getActors());
                    }

                    if (!DeviceUtils.sanitize(info.getGenre()).isEmpty()) {
                        genre = DeviceUtils.normalize(info.getGenre());
                    }

                    if (!DeviceUtils.sanitize(info.getReleaseDate()).isEmpty()) {
                        release = DeviceUtils.normalize(info.getReleaseDate());
                    } else if (!DeviceUtils.sanitize(info.getReleaseDate2()).isEmpty()) {
                        release = DeviceUtils.normalize(info.getReleaseDate2());
                    }
                }
            }
        }

        fragment.binding.popupVideoDescription.setText(DeviceUtils.display(description));
        fragment.binding.popupVideoDirectorDescription.setText(DeviceUtils.display(director));
        fragment.binding.popupVideoCastDescription.setText(DeviceUtils.display(actors));
        fragment.binding.popupVideoGenreDescription.setText(DeviceUtils.display(genre));
        fragment.binding.popupVideoReleaseDateDescription.setText(DeviceUtils.display(release));

        // Resets the scroll to the top and moves focus into the description, so new text starts at
        // its first line.
        fragment.binding.popupVideoDescriptionScrollview.scrollTo(0, 0);
        fragment.binding.popupVideoDescriptionScrollview.requestFocus();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Re-applies the orientation-dependent layout when the device rotates.
        DeviceUtils.applyOrientation(binding.rootView, newConfig.orientation);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Stops the tick and any other tracked subscription before the binding is dropped, so that
        // no later callback writes into views that are gone.
        if (!disposables.isDisposed()) {
            disposables.clear();
        }

        binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The popup is closed whenever the fragment pauses, so it does not stay open after the
        // screen goes to the background.
        dismiss();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        // The PopupDialog gets this fragment, a theme chosen from the context, and 7; the same
        // dialog instance is later given to the close handlers and the key listener.
        dialog = new PopupDialog(this, requireContext(), DeviceUtils.themeResId(getContext()), 7);
        AppUtils.setupFullscreenDialog(getActivity(), dialog);

        View view = LayoutInflater.from(dialog.getContext()).inflate(R.layout.popup_video_details, null, false);

        // Before each lookup, id is set to the view being looked up. A failed lookup breaks out of
        // the labelled block with id still naming that view, and the code after the block uses it
        // in the error message.
        int id;
        // Every view listed in this block must exist in popup_video_details. Adding a view to the
        // binding means adding a matching lookup here.
        missingId:
        {
            id = R.id.popup_video_cast_description;
            TextView castDescription = ViewBinder.findChildViewById(view, id);
            if (castDescription == null) {
                break missingId;
            }
            id = R.id.popup_video_cast_title;
            TextView castTitle = ViewBinder.findChildViewById(view, id);
            if (castTitle == null) {
                break missingId;
            }
            id = R.id.popup_video_close;
            Button close = ViewBinder.findChildViewById(view, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.popup_video_description;
            TextView description = ViewBinder.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.popup_video_description_header;
            TextView descriptionHeader = ViewBinder.findChildViewById(view, id);
            if (descriptionHeader == null) {
                break missingId;
            }
            id = R.id.popup_video_description_scrollview;
            ScrollView descriptionScrollview = ViewBinder.findChildViewById(view, id);
            if (descriptionScrollview == null) {
                break missingId;
            }
            id = R.id.popup_video_director_description;
            TextView directorDescription = ViewBinder.findChildViewById(view, id);
            if (directorDescription == null) {
                break missingId;
            }
            id = R.id.popup_video_director_title;
            TextView directorTitle = ViewBinder.findChildViewById(view, id);
            if (directorTitle == null) {
                break missingId;
            }
            id = R.id.popup_video_genre_description;
            TextView genreDescription = ViewBinder.findChildViewById(view, id);
            if (genreDescription == null) {
                break missingId;
            }
            id = R.id.popup_video_loading_view;
            FrameLayout loadingView = ViewBinder.findChildViewById(view, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.popup_video_quality_description;
            TextView qualityDescription = ViewBinder.findChildViewById(view, id);
            if (qualityDescription == null) {
                break missingId;
            }
            id = R.id.popup_video_quality_title;
            TextView qualityTitle = ViewBinder.findChildViewById(view, id);
            if (qualityTitle == null) {
                break missingId;
            }
            id = R.id.popup_video_rating;
            LinearLayout rating = ViewBinder.findChildViewById(view, id);
            if (rating == null) {
                break missingId;
            }
            id = R.id.popup_video_release_date_description;
            TextView releaseDateDescription = ViewBinder.findChildViewById(view, id);
            if (releaseDateDescription == null) {
                break missingId;
            }
            id = R.id.popup_video_release_date_title;
            TextView releaseDateTitle = ViewBinder.findChildViewById(view, id);
            if (releaseDateTitle == null) {
                break missingId;
            }
            id = R.id.popup_video_separator;
            View separator = ViewBinder.findChildViewById(view, id);
            if (separator == null) {
                break missingId;
            }
            id = R.id.popup_video_title;
            TextView title = ViewBinder.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.video_rating_image_1;
            ImageView ratingImage1 = ViewBinder.findChildViewById(view, id);
            if (ratingImage1 == null) {
                break missingId;
            }
            id = R.id.video_rating_image_2;
            ImageView ratingImage2 = ViewBinder.findChildViewById(view, id);
            if (ratingImage2 == null) {
                break missingId;
            }
            id = R.id.video_rating_image_3;
            ImageView ratingImage3 = ViewBinder.findChildViewById(view, id);
            if (ratingImage3 == null) {
                break missingId;
            }
            id = R.id.video_rating_image_4;
            ImageView ratingImage4 = ViewBinder.findChildViewById(view, id);
            if (ratingImage4 == null) {
                break missingId;
            }
            id = R.id.video_rating_image_5;
            ImageView ratingImage5 = ViewBinder.findChildViewById(view, id);
            if (ratingImage5 == null) {
                break missingId;
            }
            id = R.id.video_rating_text;
            TextView ratingText = ViewBinder.findChildViewById(view, id);
            if (ratingText == null) {
                break missingId;
            }

            // The inflated root is cast to ConstraintLayout, so the layout's top element must be
            // one.
            ConstraintLayout root = (ConstraintLayout) view;
            // castTitle, descriptionHeader, directorTitle and releaseDateTitle must exist in the
            // layout, but they are not kept in the binding. The arguments are positional, so their
            // order must match the PopupVideoDetailsBinding constructor.
            binding = new PopupVideoDetailsBinding(root,
                    castDescription, close, description, descriptionScrollview, directorDescription,
                    genreDescription, loadingView, qualityDescription, qualityTitle, rating,
                    releaseDateDescription, separator, title, ratingImage1, ratingImage2,
                    ratingImage3, ratingImage4, ratingImage5, ratingText);
            // The window is stretched to MATCH_PARENT in both directions after the content is set,
            // which makes the popup cover the whole screen.
            dialog.setContentView(root);

            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }

            dialog.setOnKeyListener(new DialogKeyListener(this, 2));

            // If the activity is finishing or no channel was given, the user sees a generic error
            // and the dialog is still returned, but it has already been dismissed, so nothing
            // below runs.
            if (dialog == null || getActivity() == null || getActivity().isFinishing() || binding == null || channel == null) {
                DeviceUtils.showMessage(getContext(), 0, getString(R.string.error_something_went_wrong));
                if (dialog != null) {
                    onDismiss(dialog);
                } else {
                    dismiss();
                }
                return dialog;
            }

            DeviceUtils.applyOrientation(binding.rootView, getResources().getConfiguration().orientation);

            // A tap on the background or on the close button calls this fragment's onDismiss
            // rather than dismiss, so dismissListener is notified in both cases.
            binding.rootView.setOnClickListener(v -> onDismiss(dialog));
            binding.popupVideoClose.setOnClickListener(v -> onDismiss(dialog));

            // On TV devices the close button and its separator are hidden, so closing depends on
            // the key listener set above.
            if (DeviceUtils.isTv(dialog.getContext())) {
                binding.popupVideoSeparator.setVisibility(View.GONE);
                binding.popupVideoClose.setVisibility(View.GONE);
            }

            // Track details are only shown for the channel that is currently playing.
            if (player != null && ((!channel.getSource().isEmpty() && channel.getSource().equals(StreamUtils.getCurrentChannel().getSource())) || (channel.getXcSeriesId() > 0 && channel.getXcSeriesId() == StreamUtils.getCurrentChannel().getXcSeriesId()))) {

                // Media3's name provider turns a Format into a readable label; its result follows
                // the label for video and audio quality below.
                DefaultTrackNameProvider resourcesWrapper = new DefaultTrackNameProvider(getResources());

                // Each count line is a title-cased label, ": ", and the number of selectable
                // tracks of that type, for example "<Audio track>: 2".
                audioTrackText = DeviceUtils.titleCase(getString(R.string.audio_track_title)) + ": " + TrackSelectionDialog.countSelectableTracks(C.TRACK_TYPE_AUDIO);
                subtitlesText = DeviceUtils.titleCase(getString(R.string.subtitles_title)) + ": " + TrackSelectionDialog.countSelectableTracks(C.TRACK_TYPE_TEXT);
                videoTrackText = DeviceUtils.titleCase(getString(R.string.video_track_title)) + ": " + TrackSelectionDialog.countSelectableTracks(C.TRACK_TYPE_VIDEO);

                // Each quality label is set only when the player reports a format; otherwise it
                // stays empty and is left out by updateTrackInfo.
                ExoPlayer playerImpl = player;
                if (playerImpl.getVideoFormat() != null) {
                    String label = getString(R.string.translation_details_quality_video);
                    videoQualityText = label + ": " + resourcesWrapper.getTrackName(playerImpl.getVideoFormat());
                }

                if (playerImpl.getAudioFormat() != null) {
                    String label = getString(R.string.translation_details_quality_audio);
                    audioQualityText = label + ": " + DeviceUtils.display(resourcesWrapper.getTrackName(playerImpl.getAudioFormat()));
                }

                // Called once straight away, so the quality line is filled before the first tick
                // arrives one second later.
                this.updateTrackInfo();

                TimeUnit unit = TimeUnit.SECONDS;
                Scheduler scheduler = Schedulers.computation();
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // Emits every second, delivered on the UI thread.
                Observable<Long> ticks = Observable.interval(Math.max(0L, 1L), Math.max(0L, 1L), unit, scheduler)
                        .observeOn(AndroidSchedulers.mainThread());
                PlaylistLoader onTick = new PlaylistLoader(this);
                ModelAdapter onError = new ModelAdapter(22);
                // Ticks go to onTick and any error to onError. The returned Disposable is added to
                // disposables, so onDestroyView ends the stream.
                Disposable tickObserver = ticks.subscribe(onTick, onError);
                disposables.add(tickObserver);

                // The quality section is shown only if at least one of the video or audio labels
                // was filled above.
                if (videoQualityText.isEmpty() && audioQualityText.isEmpty()) {
                    binding.popupVideoQualityTitle.setVisibility(View.GONE);
                    binding.popupVideoQualityDescription.setVisibility(View.GONE);
                } else {
                    binding.popupVideoQualityTitle.setVisibility(View.VISIBLE);
                    binding.popupVideoQualityDescription.setVisibility(View.VISIBLE);
                }

            } else {
                binding.popupVideoQualityTitle.setVisibility(View.GONE);
                binding.popupVideoQualityDescription.setVisibility(View.GONE);
            }

            // The title is the channel's display name, with or without its number depending on the
            // native numbering setting.
            binding.popupVideoTitle.setText(StreamUtils.getChannelDisplayName(channel, NativeBridge.isNumberingEnabled()));

            // An empty rating string hides the whole rating row. Otherwise the raw rating is shown
            // in brackets, for example "(7.5)", and the stars are set from the channel's
            // five-based value.
            if (channel.getXcRating().isEmpty()) {
                binding.popupVideoRating.setVisibility(View.GONE);
            } else {
                binding.popupVideoRating.setVisibility(View.VISIBLE);
                binding.videoRatingText.setText("(" + channel.getXcRating() + ")");

                StreamUtils.setRatingStars(getContext(),
                        channel.getXcRating5Based(),
                        binding.videoRatingImage1, binding.videoRatingImage2,
                        binding.videoRatingImage3, binding.videoRatingImage4,
                        binding.videoRatingImage5
                );
            }

            // Until the async load returns, the genre and description areas are hidden and the
            // loading view is shown.
            binding.popupVideoGenreDescription.setVisibility(View.GONE);
            binding.popupVideoDescriptionScrollview.setVisibility(View.GONE);
            binding.popupVideoLoadingView.setVisibility(View.VISIBLE);

            PlaylistLoader loader = new PlaylistLoader(this);
            // Single.create runs loader when subscribed; subscribeOn(io) moves that work off the
            // main thread, and observeOn below delivers the result to resultObserver on the main
            // thread.
            Single<Object> source = Single.create(loader)
                    .subscribeOn(Schedulers.io());
            Scheduler uiScheduler = AndroidSchedulers.mainThread();
            ResultObserver resultObserver = new ResultObserver(this, 5);
            // An NPE from subscribe is rethrown as is. Any other non-fatal Throwable is wrapped as
            // the cause of a new NPE, and throwIfFatal lets fatal errors through unwrapped.
            try {
                source.observeOn(uiScheduler).subscribe(resultObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }

            return dialog;
        }
        // Reached only through a break in the block above, with id naming the first missing view;
        // getResourceName gives its full "package:id/name" form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the single quality line from the five text fields and the current frame rate. It
     * writes into the binding, so it must run on the main thread while the view exists.
     */
    public final void updateTrackInfo() {

        String refreshRateText = "";

        FrameRateMonitor monitor = FrameRateMonitor.instance;
        float rate;
        // FrameRateMonitor.instance is shared, so the median of its last 16 samples is read while
        // holding the monitor's lock; the result is snapped with a 0.99 tolerance.
        synchronized (monitor) {
            rate = AppUtils.snapFrameRate(monitor.medianFps(16), 0.99f);
        }

        // A non-positive rate means no usable reading, and the frame-rate part is then omitted.
        // For example, 25.0f becomes "25.0 <framerate>, ".
        if (rate > 0.0f) {
            refreshRateText = String.valueOf(rate).concat(" ").concat(getString(R.string.translation_details_framerate)).concat(", ");
        }

        // If either quality label is missing, only the other one is shown, trimmed, with no track
        // counts. If both are empty, the description is set to empty text.
        if (videoQualityText.isEmpty() || audioQualityText.isEmpty()) {
            if (videoQualityText.isEmpty()) {
                binding.popupVideoQualityDescription.setText(audioQualityText.trim());
            } else {
                binding.popupVideoQualityDescription.setText(videoQualityText.trim());
            }
        } else {
            // Tunneling is checked on PlayerManager.player rather than on this fragment's player
            // field. When it is on, the frame-rate text is left out and the tunneling label is
            // appended after the track counts.
            ExoPlayer current = PlayerManager.player;
            if (current != null && current.isTunnelingEnabled()) {
                binding.popupVideoQualityDescription.setText(
                        (videoQualityText
                                + ", "
                                + DeviceUtils.titleCase(audioQualityText)
                                + "; " + videoTrackText
                                + ", " + audioTrackText
                                + ", " + subtitlesText + ". "
                                + getString(R.string.settings_multimedia_tunneling) + ".").trim());
            } else {
                // The result reads "<video>, 25.0 <framerate>, <Audio>; <video track>: 1, <audio
                // track>: 2, <subtitles>: 0." The audio label is title-cased because it now
                // follows a comma instead of starting the line.
                binding.popupVideoQualityDescription.setText(
                        (videoQualityText + ", " + refreshRateText
                                + DeviceUtils.titleCase(audioQualityText)
                                + "; " + videoTrackText
                                + ", " + audioTrackText
                                + ", " + subtitlesText + ".").trim());
            }
        }
    }
}
