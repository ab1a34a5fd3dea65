package app.channelsearch;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.cursoradapter.widget.CursorAdapterState;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import events.ChangeEmitter;

import settings.AppSettings;

import signal.ChangeSignal;

/**
 * A {@link ContentObserver} whose reaction depends on {@code kind}: 0 re-queries the cursor of a
 * cursor adapter, 1 emits a change signal, 2 passes the AppGallery home country to the app
 * settings, and 3 syncs the brightness control of a {@link ChannelDetailsActivity} with the system.
 */
public final class SettingsObserver extends ContentObserver {

    // Selects the reaction, see the class comment.
    public final int kind;
    // The adapter, emitter, context or activity the reaction works on.
    public final Object source;

    /** kind 0: re-queries the cursor of the given adapter on change. */
    public SettingsObserver(CursorAdapter adapter) {
        // new Handler() binds to the looper of the constructing thread, so onChange runs on that
        // thread, and that thread must have a Looper.
        super(new Handler());
        kind = 0;
        source = adapter;
    }

    /** kind 2: passes the AppGallery home country of the given context to the app settings. */
    public SettingsObserver(Context context) {
        // With no handler, onChange is called directly on the thread that delivers the
        // notification.
        super(null);
        kind = 2;
        source = context;
    }

    /** An observer of the given kind working on the given source. */
    public SettingsObserver(Object source, Handler handler, int kind) {
        super(handler);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public boolean deliverSelfNotifications() {
        switch (kind) {
            // Kind 0 also receives notifications this observer raised itself.
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (kind) {
            case 0: {
                CursorAdapter adapter = (CursorAdapter) source;
                // Re-query only when the adapter asks for automatic re-queries and its cursor is open.
                if (CursorAdapterState.autoRequery(adapter) && adapter.getCursor() != null && !adapter.getCursor().isClosed()) {
                    // dataValid follows the requery result, so a failed requery marks the data
                    // invalid.
                    CursorAdapterState.setDataValid(adapter, adapter.getCursor().requery());
                }
                break;
            }
            case 3: {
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
                break;
            }
            default:
                super.onChange(selfChange);
                break;
        }
    }

    @Override
    public void onChange(boolean selfChange, android.net.Uri uri) {
        switch (kind) {
            case 1:
                ((ChangeEmitter) source).emit(ChangeSignal.VALUE);
                break;
            case 2: {
                Context context = (Context) source;
                super.onChange(selfChange, uri);
                Uri countryUri = Settings.Secure.getUriFor("appgallery_service_homecountry");
                // Only the home-country key is handled, and other URIs do nothing here.
                if (uri.equals(countryUri)) {
                    String country = null;
                    try {
                        country = Settings.Secure.getString(context.getContentResolver(), "appgallery_service_homecountry");
                    } catch (Exception ignored) { }
                    // If reading the setting fails, null is passed on as the country.
                    AppSettings.getInstance(context).setHomeCountry(country);
                }
                break;
            }
            default:
                // The base implementation forwards to onChange(boolean), which is where kinds 0
                // and 3 react.
                super.onChange(selfChange, uri);
                break;
        }
    }
}
