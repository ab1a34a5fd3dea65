/*
 * Estimates the video frame rate on every rendered frame and, when allowed, switches the
 * fullscreen dialog's window to a display mode whose refresh rate matches. Each frame updates the
 * shared FrameRateMonitor under its lock, either caching the format's declared rate or recording
 * the interval since the previous presentation timestamp. At most once every three seconds, and
 * only while isControlsVisible is set and playback is not blocked, it reads the median FPS and
 * maps it onto the supported rates in activity.hiddenItems. It then looks for a display mode with
 * the current resolution and that rate. The window change is posted to the UI thread, because this
 * callback runs on the player's playback thread.
 */
package app.ads2;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.media.MediaFormat;
import android.os.Build;
import android.os.SystemClock;
import android.view.Display;
import android.view.WindowManager;

import androidx.media3.common.Format;

import app.globalsearch.PopupDialog;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;
import app.ui2.PrefsHolder;
import app.util.AppUtils;
import app.util.FrameRateMonitor;
import app.util.PlayerManager;
import app.util.WindowLayoutRunnable;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.logging.Level;

/** @noinspection ClassCanBeRecord*/
public final class FrameRateMatcher
        implements VideoFrameMetadataListener {
    public final ChannelDetailsActivity activity;

    public FrameRateMatcher(ChannelDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
        FrameRateMonitor monitor = activity.playerHolder;
        // Take the frame rate from the format, else record the interval between frames
        synchronized (monitor) {
            try {
                float frameRate;
                // A missing format, or a declared rate below 23.976, falls back to timing frames;
                // e.g. a format declaring 25 stores 25 and skips sampling. That path leaves
                // lastTimestamp untouched, so the first interval measured afterwards may span a
                // long gap.
                if (format != null && (frameRate = format.frameRate) >= 23.976f) {
                    monitor.cachedFps = frameRate;
                } else {
                    long lastTimestamp = monitor.lastTimestamp;
                    // Long.MIN_VALUE marks that no earlier frame has been seen, so the first frame
                    // only stores its timestamp.
                    if (lastTimestamp != Long.MIN_VALUE) {
                        long interval = presentationTimeUs - lastTimestamp;
                        // Only intervals above 0 and below 2 seconds are kept, which drops
                        // backward jumps and long pauses; e.g. frames at 1_000_000 and 1_040_000
                        // µs add 40_000, i.e. 25 fps.
                        if (interval > 0L && interval < 2_000_000L) {
                            monitor.samples.addLast(interval);
                            // samples acts as a sliding window of at most maxSamples entries, with
                            // the oldest dropped first.
                            if (monitor.samples.size() > monitor.maxSamples) {
                                monitor.samples.removeFirst();
                            }
                        }
                    }
                    monitor.lastTimestamp = presentationTimeUs;
                }
            } catch (Exception e) {
                FrameRateMonitor.logger.log(Level.WARNING, e.getMessage(), e);
            }
        }
        if (activity.isControlsVisible && !activity.isPlaybackBlocked()) {
            long currentTime = SystemClock.elapsedRealtime();
            // The first pass only stamps lastTapTime. Later passes return until 3000 ms have
            // passed since the last stamp, so the matching below runs at most once per three
            // seconds.
            if (activity.lastTapTime == 0L) activity.lastTapTime = currentTime;
            if (currentTime - activity.lastTapTime < 3_000L) return;
            activity.lastTapTime = currentTime;
            float refreshRate = activity.playerHolder.medianFps(100);
            // With no estimate yet (zero or less), isControlsVisible stays set, and the attempt
            // repeats after the next three-second window.
            if (refreshRate > 0f) {
                // Pick the supported rate that matches the measured one
                HashSet<Float> supportedRates = activity.hiddenItems;
                if (supportedRates != null && !supportedRates.isEmpty()) {
                    float matchedRate = 0.0f;
                    // Takes the first supported rate within 0.01 of the measured one, after both
                    // are rounded through AppUtils.roundValue with different arguments. Because
                    // the set is a HashSet, the iteration order among several close rates is
                    // unspecified.
                    for (Float rate : supportedRates) {
                        if (rate != null && Math.abs(AppUtils.roundValue(rate, 0.01f)
                                - AppUtils.roundValue(refreshRate, 0.99f)) <= 0.01f) {
                            matchedRate = rate;
                            break;
                        }
                    }
                    // With AFR enabled and the AFRMultipleRate preference on (its default is
                    // true), a positive result from findClosestRate(..., false) replaces the
                    // direct match.
                    if (PlayerManager.isAfrEnabled(activity) && PrefsHolder.prefs.decodeBool("AFRMultipleRate", true)) {
                        float multipleRate = AppUtils.findClosestRate(refreshRate, supportedRates, false);
                        if (multipleRate > 0.0f) matchedRate = multipleRate;
                    }
                    // If nothing matched, findClosestRate(..., true) supplies the rate. When
                    // hiddenItems is null or empty, the measured value is used unchanged.
                    if (matchedRate <= 0.0f) {
                        refreshRate = AppUtils.findClosestRate(refreshRate, supportedRates, true);
                    } else refreshRate = matchedRate;
                }
                // Clearing the flag limits this to one switch attempt each time isControlsVisible
                // is set to true again.
                activity.isControlsVisible = false;
                if (refreshRate > 0f) {
                    PopupDialog dialog = activity.fullscreenDialog;
                    // Both the activity and the dialog must still have windows and the activity
                    // must not be finishing. Rates below 20 are not acted on.
                    if (activity.getWindow() != null && !activity.isFinishing() && dialog != null && dialog.getWindow() != null && !(refreshRate < 20.0f)) {
                        DisplayManager displayManager = (DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE);
                        // Display id 0 is Display.DEFAULT_DISPLAY, the built-in screen.
                        Display display = displayManager.getDisplay(0);
                        if (display == null) {
                            return;
                        }
                        Display.Mode[] modes = display.getSupportedModes();
                        Display.Mode defaultMode = display.getMode();
                        if (modes != null && defaultMode != null) {
                            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)) {
                                Arrays.toString(display.getMode().getAlternativeRefreshRates());
                            }
                            defaultMode.getModeId();
                            defaultMode.getPhysicalWidth();
                            defaultMode.getPhysicalHeight();
                            defaultMode.getRefreshRate();
                            Display.Mode bestMode = null;
                            // Keeps the last mode in the array with the same physical width and
                            // height as the current mode and exactly the same refresh rate.
                            // Because float equality is used, the chosen rate must equal the
                            // mode's reported value exactly.
                            for (Display.Mode m : modes) {
                                m.getModeId();
                                m.getPhysicalWidth();
                                m.getPhysicalHeight();
                                m.getRefreshRate();
                                if (defaultMode.getPhysicalWidth() == m.getPhysicalWidth() && defaultMode.getPhysicalHeight() == m.getPhysicalHeight() && m.getRefreshRate() == refreshRate)
                                    bestMode = m;
                            }
                            try {
                                // Switches only when the found mode differs from the current one
                                // in both id and refresh rate.
                                if (bestMode != null && (bestMode.getModeId() != defaultMode.getModeId()) && (bestMode.getRefreshRate() != defaultMode.getRefreshRate())) {
                                    bestMode.getModeId();
                                    bestMode.getPhysicalWidth();
                                    bestMode.getPhysicalHeight();
                                    bestMode.getRefreshRate();
                                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                                    // preferredDisplayModeId asks the system to use that mode
                                    // while this window is shown. The updated attributes are
                                    // applied on the UI thread through WindowLayoutRunnable.
                                    params.preferredDisplayModeId = bestMode.getModeId();
                                    activity.runOnUiThread(new WindowLayoutRunnable(dialog, params, 1));
                                } else defaultMode.getRefreshRate();
                            } catch (Exception e) {
                                PlayerManager.logger.log(Level.WARNING, e.getMessage(), e);
                            }
                        }
                    }
                }
            }
        }
    }
}
