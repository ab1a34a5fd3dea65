package app.merged;

import android.database.ContentObserver;
import android.os.Handler;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

/**
 * The player's own kind (3: the system screen brightness changed) of the merged content observer
 * app.channelsearch.SettingsObserver, split from it: that class's kinds 0-2 are copies of a cursor
 * adapter, a change emitter and Huawei's home-country setting that nothing in the app uses (see
 * README). The body below is its text.
 */
public final class SettingsObserver extends ContentObserver {
    public final int kind;
    public final Object source;

    public SettingsObserver(Object source, Handler handler, int kind) {
        super(handler);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void onChange(boolean selfChange) {
        ChannelDetailsActivity activity = (ChannelDetailsActivity) source;
        try {
            activity.brightnessOverridden = false;
            // The cast makes the division floating point, mapping 0–255 onto 0–25: for
            // example, 128 / 255 * 25 ≈ 12.55, shown as 13.
            float brightness = (float)
                    android.provider.Settings.System.getInt(
                            activity.getContentResolver(),
                            android.provider.Settings.System.SCREEN_BRIGHTNESS) / 255 * 25;
            ((com.fenvivan.fenvivan.utils.ThumbCentricSeekBar) activity.binding2.brightnessPanel.brightnessSeekBar)
                    .setProgress(Math.round(brightness));

            // Let the dialog and the activity window follow the system brightness again
            if (activity.fullscreenDialog != null && activity.fullscreenDialog.getWindow() != null) {
                android.view.WindowManager.LayoutParams dp = activity.fullscreenDialog.getWindow().getAttributes();
                if (dp.screenBrightness >= 0) {
                    // -1 drops the window's brightness override, and the attributes are
                    // written back only when an override was set.
                    dp.screenBrightness = -1;
                    activity.fullscreenDialog.getWindow().setAttributes(dp);
                }
            }
            if (activity.getWindow() != null) {
                android.view.WindowManager.LayoutParams ap = activity.getWindow().getAttributes();
                if (ap.screenBrightness >= 0) {
                    ap.screenBrightness = -1;
                    activity.getWindow().setAttributes(ap);
                }
            }
        } catch (Exception e) {
            // getInt throws when the setting is missing; the exception is logged and the
            // remaining steps are skipped.
            com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity.logger.log(
                    java.util.logging.Level.WARNING, e.getMessage(), e);
        }
    }
}
