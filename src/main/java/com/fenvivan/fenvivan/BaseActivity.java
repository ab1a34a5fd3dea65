package com.fenvivan.fenvivan;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;
import com.fenvivan.fenvivan.groups.Group;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.util.DeviceUtils;
import app.util.AppSettings;
import app.util.AppUtils;
import app.util.StreamUtils;

import reporting.ErrorReporter;

import androidx.core.view.WindowCompat;

import app.ui2.MmkvStore;

/**
 * Base for the app's screens. It applies the stored theme, the edge-to-edge window and density
 * scaling, and saves the current group and channel when the screen stops.
 */
public class BaseActivity extends AppCompatActivity {

    public static final Logger LOGGER = Logger.getLogger(BaseActivity.class.getName());

    /** Tracks the theme ID currently applied to this Activity instance */
    public int appliedTheme = -1;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applied after every configuration change. After the first read, the density types
        // come from the cache, not from storage.
        applyDensity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Apply the correct theme before super.onCreate()
        appliedTheme = AppSettings.getAppThemeResId();
        // The theme must be set before super.onCreate so views built there use it. appliedTheme
        // lets onStart detect a later change.
        setTheme(appliedTheme);

        super.onCreate(savedInstanceState);

        Window w = getWindow();
        if (w != null) {
            w.getDecorView();
            // Let content draw behind transparent status and navigation bars.
            WindowCompat.setDecorFitsSystemWindows(w, false);
            w.setStatusBarColor(0);
            w.setNavigationBarColor(0);
            // Let content extend into the display cutout area:
            //   API 30+ (R): ALWAYS
            //   API 28/29 (P/Q): SHORT_EDGES
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                int mode = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                    : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                // Write the attributes only when the current value differs.
                WindowManager.LayoutParams lp = w.getAttributes();
                // Skips the setAttributes call when the cutout mode already matches.
                if (lp.layoutInDisplayCutoutMode != mode) {
                    lp.layoutInDisplayCutoutMode = mode;
                    w.setAttributes(lp);
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                w.setStatusBarContrastEnforced(false);
                w.setNavigationBarContrastEnforced(false);
            }
        }

        applyDensity();
    }

    @Override
    public void onResume() {
        super.onResume();
        applyDensity();
    }

    /**
     * If the theme preference changed since the Activity was last started, recreate it to
     * apply the new theme.
     */
    @Override
    public void onStart() {
        super.onStart();
        int currentTheme = AppSettings.getAppThemeResId();
        // The theme preference changed while this screen was in the background, so it is
        // recreated. Storing the new ID first stops a repeated onStart on this instance from
        // recreating it again.
        if (currentTheme != appliedTheme) {
            appliedTheme = currentTheme;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, 0, 0);
            } else {
                // Zero animations hide the transition around recreate(). API 34 and later use the
                // helper instead.
                overridePendingTransition(0, 0);
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, 0);
                recreate();
            } else {
                recreate();
                overridePendingTransition(0, 0);
            }
        }
        // Still runs when recreate() is pending, so this instance checks its selection too.
        checkCurrentSelection();
    }

    @Override
    public void onStop() {
        super.onStop();
        Group currentGroup = StreamUtils.getCurrentGroup();
        // The cached fields are reassigned from the getters, so memory and storage hold the same
        // objects. Both are stored as JSON under fixed keys.
        StreamUtils.currentGroup = currentGroup;
        MmkvStore.defaultStore.encode("CurrentGroup", StreamUtils.jsonParser.toJson(currentGroup, Group.class));

        Channel currentChannel = StreamUtils.getCurrentChannel();
        StreamUtils.currentChannel = currentChannel;
        MmkvStore.defaultStore.encode("CurrentChannel", StreamUtils.jsonParser.toJson(currentChannel, Channel.class));
    }

    /**
     * Applies the window inset padding and the overscan margins to the content view.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Inset padding goes on first, then the overscan margins from settings.
        AppUtils.setupEdgeToEdge(getWindow(), view);
        DeviceUtils.applyOverscan(
            view,
            AppSettings.getOverscanHeight(this),
            AppSettings.getOverscanWidth(this)
        );
    }

    /**
     * Finishes the activity when the group it needs, or on the details screen also the
     * channel, is not selected.
     */
    public final void checkCurrentSelection() {
        try {
            boolean isGroupSelected = true, isChannelSelected = true;

            // Both names are read on every screen. Any exception here goes to the catch block,
            // which logs and reports it but keeps the screen open.
            String groupName = StreamUtils.getCurrentGroup().getName();
            String channelName = StreamUtils.getCurrentChannel().getName();

            // Must have a group selected on ChannelListActivity
            if (this instanceof ChannelListActivity && groupName.isEmpty())
                isGroupSelected = false;

            // Must have both a group and channel selected on ChannelDetailsActivity
            if (this instanceof ChannelDetailsActivity && (groupName.isEmpty() || channelName.isEmpty())) {
                isGroupSelected = false;
                isChannelSelected = false;
            }

            // If the required selection is missing, close this screen
            if (!isGroupSelected || !isChannelSelected) {
                ErrorReporter.getInstance().report(new Throwable("Warning: 12012"));
                finish();
            } else {
                applyDensity();
            }
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, e.getMessage(), e);
            ErrorReporter.getInstance().report(e);
            applyDensity();
        }
    }

    // ── Density / font scaling ────────────────────────────────────────────────────────────────
    // The density text and scale types are read from storage once and then served from the
    // cached values in AppUtils.

    public final void applyDensity() {
        // -1 marks the cache as not yet loaded. The first call reads the stored value, defaulting
        // to 1, and later calls reuse the cached value.
        int textType = AppUtils.shiftCache;
        if (textType == -1)
            textType = MmkvStore.sharedPreferencesStore.getInt("DensityTextType", 1);
        AppUtils.shiftCache = textType;
        AppUtils.densityMode = textType;

        int cachedType = AppUtils.scaleStepCache;
        if (cachedType == -1)
            cachedType = MmkvStore.sharedPreferencesStore.getInt("DensityScaleType", 1);
        AppUtils.scaleStepCache = cachedType;
        AppUtils.scaleStep = cachedType;
        // Skip scaling if activity is finishing
        if (!this.isFinishing()) {
            AppUtils.applyFontScaling(this);
        }

        DeviceUtils.refreshLayout(this);
    }
}
