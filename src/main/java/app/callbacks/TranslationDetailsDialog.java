/*
 * Shows a full-screen popup with a programme's name and description and, when the popup describes
 * the current playback, a refreshed line of video and audio quality details. Callers fill the
 * fields through newInstance or setParameters before the dialog is created. onCreateDialog
 * inflates and binds the layout, decides whether playback details apply, and starts a one-second
 * interval whose subscription is kept in disposable. updateDetailsText builds the quality line
 * from the strings prepared in onCreateDialog plus a median frame rate. onDestroyView disposes
 * that subscription before dropping the binding, and each dismissal is passed on to the listener
 * if one was given.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.DefaultTrackNameProvider;

import com.apex.io.R;
import com.google.android.gms.internal.ads.u2c6u2b3u2bd;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import app.binding.ViewBinder;
import app.globalsearch.DialogKeyListener;
import app.globalsearch.PopupDialog;
import app.json.model.ModelAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.track.TrackSelectionDialog;
import app.ui2.ScreenFragment;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.FrameRateMonitor;
import app.util.PlayerManager;

/**
 * Dialog fragment whose state is held in public fields, so setParameters must run before
 * onCreateDialog reads them.
 */
public class TranslationDetailsDialog extends ScreenFragment {
    public static final Logger LOGGER =
            Logger.getLogger(TranslationDetailsDialog.class.getName());
    /**
     * Holds the one-second interval subscription from onCreateDialog; it stays null when playback
     * details are not shown.
     */
    public Disposable disposable;
    public u2c6u2b3u2bd binding;
    public PopupDialog dialog;
    public DialogInterface.OnDismissListener dismissListener;
    public ExoPlayer player;
    /**
     * videoDetails and audioDetails start empty and are filled only when the player reports a
     * video or audio format, so empty means that format is unknown.
     */
    public String name, description, subtitle, genre, videoDetails = "", audioDetails = "";
    public String audioTrackLabel = "", subtitlesLabel = "", videoTrackLabel = "";
    /**
     * The two positions are only compared for equality in onCreateDialog; they never feed a
     * calculation.
     */
    public long lastPosition, currentPosition;
    public boolean isLive, isOffline;

    /**
     * Creates a popup with no player and both positions 0. Because player is null, the
     * playback-details branch of onCreateDialog is skipped and only the name and description are
     * shown.
     */
    public static TranslationDetailsDialog newInstance(@NonNull String name,
                                                       @NonNull String description,
                                                       final DialogInterface.OnDismissListener listener) {
        final TranslationDetailsDialog dialogFragment = new TranslationDetailsDialog();
        dialogFragment.setParameters(null, name, description, 0, null, null, 0,
                false, false, listener);
        return dialogFragment;
    }

    /**
     * Re-applies the orientation-dependent layout to the bound root view after a rotation or other
     * configuration change.
     */
    @Override
    public final void onConfigurationChanged(@NonNull final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DeviceUtils.applyOrientation((ConstraintLayout) binding.ᵔיʾ, newConfig.orientation);
    }

    /**
     * Disposes the interval before nulling binding, because the subscription keeps firing until it
     * is disposed, even after the views are gone.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        binding = null;
    }

    /**
     * Runs the fragment's own dismissal first, then notifies the optional listener that
     * setParameters or newInstance supplied.
     */
    @Override
    public final void onDismiss(final @NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    /**
     * Closes the popup whenever the fragment pauses, so it never survives the app going to the
     * background.
     */
    @Override
    public final void onPause() {
        super.onPause();
        dismiss();
    }

    /**
     * Inflates the layout, checks every required child view, and builds the binding from them. It
     * then wires the listeners and fills the text views; if the activity is missing or finishing,
     * it shows an error and dismisses instead.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new PopupDialog(this, requireContext(),
                DeviceUtils.getDialogTheme(getContext()), 4);
        AppUtils.setupFullscreenDialog(getActivity(), dialog);

        View view = LayoutInflater.from(dialog.getContext())
                .inflate(R.layout.popup_translation_details, null, false);
        // Each lookup throws through missingView if the view is absent, so a layout without one of
        // these ids fails at once with the resource name in the message.
        Button closeButton = (Button) ViewBinder.findChildViewById(view, R.id.popup_close);
        if (closeButton == null) {
            throw missingView(view, R.id.popup_close);
        }
        View separator = ViewBinder.findChildViewById(view, R.id.popup_separator);
        if (separator == null) {
            throw missingView(view, R.id.popup_separator);
        }
        TextView descriptionView = (TextView) ViewBinder.findChildViewById(view,
                R.id.popup_translation_description);
        if (descriptionView == null) {
            throw missingView(view, R.id.popup_translation_description);
        }
        TextView descriptionHeader = (TextView) ViewBinder.findChildViewById(view,
                R.id.popup_translation_description_header);
        if (descriptionHeader == null) {
            throw missingView(view, R.id.popup_translation_description_header);
        }
        ScrollView descriptionScrollView = (ScrollView) ViewBinder.findChildViewById(view,
                R.id.popup_translation_description_scrollview);
        if (descriptionScrollView == null) {
            throw missingView(view, R.id.popup_translation_description_scrollview);
        }
        TextView nameView = (TextView) ViewBinder.findChildViewById(view,
                R.id.popup_translation_name);
        if (nameView == null) {
            throw missingView(view, R.id.popup_translation_name);
        }
        TextView qualityDescriptionView = (TextView) ViewBinder.findChildViewById(view,
                R.id.popup_translation_quality_description);
        if (qualityDescriptionView == null) {
            throw missingView(view, R.id.popup_translation_quality_description);
        }
        TextView qualityTitleView = (TextView) ViewBinder.findChildViewById(view,
                R.id.popup_translation_quality_title);
        if (qualityTitleView == null) {
            throw missingView(view, R.id.popup_translation_quality_title);
        }
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new u2c6u2b3u2bd(root, closeButton, separator, descriptionView,
                descriptionScrollView, nameView, qualityDescriptionView, qualityTitleView, 7);
        dialog.setContentView(root);
        // Stretches the window to the full screen in both directions. The null check covers a
        // dialog with no window attached.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setOnKeyListener(new DialogKeyListener(this, 1));

        // Setup continues only while the activity is alive and not finishing. Otherwise an error
        // message is shown, the dismissal path runs, and the unfilled dialog is returned.
        if (dialog != null && getActivity() != null && !getActivity().isFinishing()
                && binding != null) {
            DeviceUtils.applyOrientation((ConstraintLayout) binding.ᵔיʾ, getResources()
                    .getConfiguration().orientation);
            ((ConstraintLayout) binding.ᵔיʾ).setOnClickListener(new ButtonClickListener(this, 0));
            if (binding != null) {
                ((Button) binding.ˡˏˎ).setOnClickListener(new ButtonClickListener(this, 1));
            }

            // On TV devices two of the bound views are hidden, leaving no on-screen close button.
            if (DeviceUtils.isTvDevice(dialog.getContext())) {
                ((View) binding.ˌˇˑ).setVisibility(View.GONE);
                ((Button) binding.ˡˏˎ).setVisibility(View.GONE);
            }
        } else {
            DeviceUtils.showMessage(getContext(), 0, getString(R.string.error_something_went_wrong));
            if (dialog != null) {
                onDismiss(dialog);
            } else {
                dismiss();
            }
            return dialog;
        }

        // Playback details are shown only when the dialog describes what the player is playing.
        if (player != null && isLive == isOffline &&
                DeviceUtils.nullToEmpty(name).equals(DeviceUtils
                        .nullToEmpty(subtitle)) &&
                DeviceUtils.nullToEmpty(description).equals(
                        DeviceUtils.nullToEmpty(genre)) &&
                lastPosition == currentPosition) {
            // Turns player formats into human-readable track names for the video and audio lines
            // below.
            final DefaultTrackNameProvider multiDelegate = new DefaultTrackNameProvider(getResources());
            // Each label is a capitalized title, a colon, and the count
            // TrackSelectionDialog.countSelectableTracks returns for that track type.
            audioTrackLabel = DeviceUtils.capitalize(getString(R.string.audio_track_title)) + ": " +
                    TrackSelectionDialog.countSelectableTracks(C.TRACK_TYPE_AUDIO);
            subtitlesLabel = DeviceUtils.capitalize(getString(R.string.subtitles_title)) + ": " +
                    TrackSelectionDialog.countSelectableTracks(C.TRACK_TYPE_TEXT);
            videoTrackLabel = DeviceUtils.capitalize(getString(R.string.video_track_title)) +
                    ": " + TrackSelectionDialog.countSelectableTracks(C.TRACK_TYPE_VIDEO);

            // The format getters can return null when no track of that kind is playing, in which
            // case the matching details string stays empty.
            final ExoPlayer playerImpl = player;
            if (playerImpl.getVideoFormat() != null) {
                final String videoLabel = getString(R.string.translation_details_quality_video);
                videoDetails = videoLabel +
                        ": " +
                        multiDelegate.getTrackName(playerImpl.getVideoFormat());
            }

            if (playerImpl.getAudioFormat() != null) {
                final String audioLabel = getString(R.string.translation_details_quality_audio);
                audioDetails = audioLabel +
                        ": " +
                        DeviceUtils.normalizeText(
                                multiDelegate.getTrackName(playerImpl.getAudioFormat()));
            }

            // Fills the details text once right away, so it is not blank before the first interval
            // tick.
            updateDetailsText();

            // Ticks once per second, delivered on the main scheduler.
            TimeUnit unit = TimeUnit.SECONDS;
            Scheduler scheduler = Schedulers.computation();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            // Math.max(0L, 1L) is 1, so the first tick arrives after one second and the rest
            // follow every second.
            Observable<Long> ticks = Observable.interval(Math.max(0L, 1L), Math.max(0L, 1L), unit, scheduler)
                    .observeOn(AndroidSchedulers.mainThread());
            Disposable timer = ticks.subscribe(new CallbackDispatcher(this, 0),
                    new ModelAdapter(21));
            disposable = timer;
            // Both quality views are hidden when neither format is known, because
            // updateDetailsText would otherwise set an empty string.
            if (videoDetails.isEmpty() && audioDetails.isEmpty()) {
                ((TextView) binding.ˏʲˇ).setVisibility(View.GONE);
                ((TextView) binding.ᐧˏʳ).setVisibility(View.GONE);
            } else {
                ((TextView) binding.ˏʲˇ).setVisibility(View.VISIBLE);
                ((TextView) binding.ᐧˏʳ).setVisibility(View.VISIBLE);
            }
        } else {
            ((TextView) binding.ˏʲˇ).setVisibility(View.GONE);
            ((TextView) binding.ᐧˏʳ).setVisibility(View.GONE);
        }

        // Missing text is replaced with resource strings before display. A null or empty
        // description shows the no-description text, and a null or empty name shows the no-data
        // text.
        if (DeviceUtils.nullToEmpty(description).isEmpty()) {
            description = getString(R.string.epg_no_description);
        }
        if (DeviceUtils.nullToEmpty(name).isEmpty()) {
            name = getString(R.string.no_data);
        }
        ((TextView) binding.יˉˁ).setText(DeviceUtils.normalizeText(DeviceUtils.nullToEmpty(name)));
        ((TextView) binding.ʴˡˎ).setText(DeviceUtils.normalizeText(DeviceUtils.nullToEmpty(description)));
        ((ScrollView) binding.ᐧʿˡ).scrollTo(0, 0);
        return dialog;
    }

    /**
     * Builds the exception thrown for an absent view. Its message holds the full resource name
     * from getResourceName, so the missing id can be found.
     */
    private static NullPointerException missingView(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Rebuilds the quality line from the stored details and labels plus a frame rate from the
     * shared FrameRateMonitor. It writes to binding, so it must run only while binding is set.
     */
    public final void updateDetailsText() {
        String details = "";
        FrameRateMonitor frameRateMonitor = FrameRateMonitor.instance;
        float framerate;
        // Reads the median over 16 samples and snaps it with tolerance 0.99 while holding the
        // monitor's lock, so its sample state is not read mid-update.
        synchronized (frameRateMonitor) {
            framerate = frameRateMonitor.medianFps(16);
            framerate = AppUtils.snapFrameRate(framerate, 0.99f);
        }
        // A rate of 0 or less adds no frame-rate part. For 25.0, details becomes "25.0 " plus the
        // frame-rate string plus ", ".
        if (framerate > 0.0f) {
            details = String.valueOf(framerate) + " " + getString(
                    R.string.translation_details_framerate) + ", ";
        }

        // With both formats known, the tunneling branch drops the frame rate and ends with the
        // tunneling string. The other branch puts details between video and audio, giving for
        // example "Video: A, 25.0 fps, Audio: B; labels.", and with details empty it is just
        // "Video: A, Audio: B".
        if (!videoDetails.isEmpty() && !audioDetails.isEmpty()) {
            ExoPlayer player = PlayerManager.player;
            if (player != null && player.isTunnelingEnabled()) {
                ((TextView) binding.ᐧˏʳ).setText(String.format("%s, %s; %s, %s, %s. %s.",
                        videoDetails,
                        DeviceUtils.capitalize(audioDetails),
                        videoTrackLabel,
                        audioTrackLabel,
                        subtitlesLabel,
                        getString(R.string.settings_multimedia_tunneling)
                ).trim());
            } else {
                ((TextView) binding.ᐧˏʳ).setText(String.format("%s, %s%s; %s, %s, %s.",
                        videoDetails,
                        details,
                        DeviceUtils.capitalize(audioDetails),
                        videoTrackLabel,
                        audioTrackLabel,
                        subtitlesLabel
                ).trim());
            }
        } else {
            // When only one of the two is known, that one is shown alone. If both are empty, the
            // text becomes empty.
            if (videoDetails.isEmpty()) {
                ((TextView) binding.ᐧˏʳ).setText(audioDetails.trim());
            } else {
                ((TextView) binding.ᐧˏʳ).setText(videoDetails.trim());
            }
        }
    }

    /**
     * Stores the popup's inputs, turning any null string into "". The playback-details branch
     * needs name to equal subtitle, description to equal genre, both positions to match, and
     * isLiveTV to equal isOfflineMode.
     */
    public final void setParameters(final ExoPlayer player,
                       @NonNull final String name,
                       @NonNull final String description,
                       final long lastPosition,
                       @Nullable final String subtitle,
                       @Nullable final String genre,
                       final long currentPosition,
                       final boolean isLiveTV,
                       final boolean isOfflineMode,
                       final DialogInterface.OnDismissListener dismissListener) {
        this.name = name != null ? name : "";
        this.description = description != null ? description : "";
        this.isLive = isLiveTV;
        this.lastPosition = lastPosition;
        this.subtitle = subtitle != null ? subtitle : "";
        this.genre = genre != null ? genre : "";
        this.isOffline = isOfflineMode;
        this.currentPosition = currentPosition;
        this.player = player;
        this.dismissListener = dismissListener;
    }
}
