/*
 * Handles taps on the rows of the settings list in MoreSettingsActivity by comparing the tapped
 * row's title with localized string resources. Rows that open a sub-screen start OptionsActivity
 * with an integer "OptionsType" extra, or start ParentalControlActivity or ScreenSizeActivity.
 * Switch rows flip the switch found in the tapped view and write the new state to MmkvStore under
 * a fixed key. The enabled flag, set at construction, stops some of the switches from toggling.
 * The launch-on-boot and hide-playlist-URL rows add version, permission, dialog and
 * parental-control checks before anything is stored.
 */
package app.settings.list;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentManager;

import com.apex.io.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fenvivan.fenvivan.settings.MoreSettingsActivity;
import com.fenvivan.fenvivan.settings.OptionsActivity;
import com.fenvivan.fenvivan.settings.ParentalControlActivity;
import com.fenvivan.fenvivan.settings.ScreenSizeActivity;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.callbacks.CustomDialogFragment;
import app.ui2.BroadcastActions;
import app.ui2.MmkvStore;
import app.ui2.ParentalControlDialog;
import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.StreamUtils;

public final class MoreSettingsItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Supplies the item list, the strings, the fragment manager and the context that every branch
     * uses.
     */
    public final MoreSettingsActivity activity;
    /**
     * When false, taps on the fullscreen-at-start, fullscreen-at-landscape, launch-on-boot,
     * background-play and smooth-transition switches are ignored. The other switch rows toggle
     * regardless of this flag.
     */
    public final boolean enabled;

    public MoreSettingsItemClickListener(MoreSettingsActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long l) {

        MoreSettingsActivity activity = this.activity;

        String name = activity.items.get(position).title;
        // This is null for rows that have no switch. Most switch branches then return without
        // storing anything.
        SwitchMaterial switchMaterial = view.findViewById(R.id.list_switch_item);

        // A row with a null title is ignored entirely, and applyDensity is not called for it. For
        // every other row, applyDensity runs before the title is matched.
        if (name != null) {
            activity.applyDensity();

            // The "OptionsType" extra selects which option list OptionsActivity shows
            if (name.equals(activity.getString(R.string.settings_sleep_timer_title))) {
                Intent intent = new Intent(activity, OptionsActivity.class);
                intent.putExtra("OptionsType", 22);
                activity.startActivity(intent);
            }

            if (name.equals(activity.getString(R.string.parental_control_title))) {
                Intent intent = new Intent(activity, ParentalControlActivity.class);
                activity.startActivity(intent);
            }

            if (name.equals(activity.getString(R.string.item_fullscreen_at_start))) {
                // If either check fails, the method returns and the switch and stored value stay
                // unchanged.
                if (switchMaterial == null || !enabled) {
                    return;
                }
                // The switch is toggled first and then read back, so the stored value is what the
                // switch now shows. For example, an unchecked switch becomes checked and true is
                // written.
                switchMaterial.setChecked(!switchMaterial.isChecked());

                boolean switchState = switchMaterial.isChecked();
                MmkvStore.defaultStore.encode("FullScreenAtStart", switchState);
            }

            if (name.equals(activity.getString(R.string.item_fullscreen_at_landscape))) {
                if (switchMaterial == null || !enabled) {
                    return;
                }
                switchMaterial.setChecked(!switchMaterial.isChecked());
                boolean switchState = switchMaterial.isChecked();
                MmkvStore.defaultStore.encode("FullScreenAtLandscape", switchState);
            }

            if (name.equals(activity.getString(R.string.settings_restart_player_on_change_mode_title))) {
                // This row does not check enabled, so it toggles even when the listener was
                // created with enabled false.
                if (switchMaterial == null) {
                    return;
                }
                switchMaterial.setChecked(!switchMaterial.isChecked());
                boolean switchState = switchMaterial.isChecked();
                MmkvStore.defaultStore.encode("RebootVideoPlayer", switchState);
            }

            if (name.equals(activity.getString(R.string.settings_show_video_buffering_icon))) {
                if (switchMaterial == null) {
                    return;
                }
                switchMaterial.setChecked(!switchMaterial.isChecked());
                boolean switchState = switchMaterial.isChecked();
                MmkvStore.defaultStore.encode("ShowVideoBufferingIcon", switchState);
            }

            if (name.equals(activity.getString(R.string.settings_hide_playlist_url))) {
                if (switchMaterial == null) {
                    return;
                }
                // Turning the option off while it is protected asks for the parental control password first
                if (AppSettings.isParentalControlActive() && !StreamUtils.isParentalPasswordSessionValid()) {
                    // The stored value decides, not the switch. Only a stored true, where the tap
                    // would turn hiding off, triggers the password dialog. The default of false
                    // means an unset key toggles without a prompt.
                    boolean hidePlaylistUrlOnMainScreen = MmkvStore.defaultStore.decodeBool("HidePlaylistUrlOnMainScreen", false);
                    if (hidePlaylistUrlOnMainScreen) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        ParentalControlDialog dialog = new ParentalControlDialog(0);
                        dialog.show(fragmentManager, "parental_control_tag");

                        // Nothing is toggled or stored on this path. The switch and fragment
                        // manager are passed to SwitchItemCallback, which is registered with the
                        // fragment manager.
                        SwitchItemCallback switchItemCallback = new SwitchItemCallback(switchMaterial, fragmentManager, 0);
                        // Passing false limits the callback to fragments of this manager itself,
                        // not to their child fragments.
                        fragmentManager.registerFragmentLifecycleCallbacks(switchItemCallback, false);
                    } else {
                        switchMaterial.setChecked(!switchMaterial.isChecked());
                        boolean switchState = switchMaterial.isChecked();
                        MmkvStore.defaultStore.encode("HidePlaylistUrlOnMainScreen", switchState);
                    }
                } else {
                    switchMaterial.setChecked(!switchMaterial.isChecked());
                    boolean switchState = switchMaterial.isChecked();
                    MmkvStore.defaultStore.encode("HidePlaylistUrlOnMainScreen", switchState);
                }
            }

            if (name.equals(activity.getString(R.string.settings_multimedia_tunneling))) {
                if (switchMaterial == null) {
                    return;
                }
                switchMaterial.setChecked(!switchMaterial.isChecked());
                boolean multimediaTunneling = switchMaterial.isChecked();
                MmkvStore.defaultStore.encode("MultimediaTunneling", multimediaTunneling);
            }

            // Each OptionsActivity row from here on differs only in the OptionsType value it
            // passes. A title that matches none of the branches opens nothing.
            if (name.equals(activity.getString(R.string.settings_groups_and_channels))) {
                Intent intent = new Intent(activity, OptionsActivity.class);
                intent.putExtra("OptionsType", 21);
                activity.startActivity(intent);
            }

            if (name.equals(activity.getString(R.string.settings_video_rewind_step))) {
                Intent intent = new Intent(activity, OptionsActivity.class);
                intent.putExtra("OptionsType", 12);
                activity.startActivity(intent);
            }

            if (name.equals(activity.getString(R.string.settings_video_scaling_full_mode_by_default))) {
                Intent intent = new Intent(activity, OptionsActivity.class);
                intent.putExtra("OptionsType", 8);
                activity.startActivity(intent);
            }

            if (name.equals(activity.getString(R.string.settings_video_scaling_window_mode_by_default))) {
                Intent intent = new Intent(activity, OptionsActivity.class);
                intent.putExtra("OptionsType", 9);
                activity.startActivity(intent);
            }

            if (name.equals(activity.getString(R.string.settings_video_rendering_mode_by_default))) {
                Intent intent = new Intent(activity, OptionsActivity.class);
                intent.putExtra("OptionsType", 10);
                activity.startActivity(intent);
            }

            if (name.equals(activity.getString(R.string.channel_view_mode_by_default))) {
                Intent intent = new Intent(activity, OptionsActivity.class);
                intent.putExtra("OptionsType", 20);
                activity.startActivity(intent);
            }

            if (name.equals(activity.getString(R.string.settings_channel_numbers))) {
                Intent intent = new Intent(activity, OptionsActivity.class);
                intent.putExtra("OptionsType", 19);
                activity.startActivity(intent);
            }

            if (name.equals(activity.getString(R.string.settings_afr_title))) {
                Intent intent = new Intent(activity, OptionsActivity.class);
                intent.putExtra("OptionsType", 28);
                activity.startActivity(intent);
            }

            if (name.equals(activity.getString(R.string.settings_channel_filtering))) {
                Intent intent = new Intent(activity, OptionsActivity.class);
                intent.putExtra("OptionsType", 7);
                activity.startActivity(intent);
            }

            if (name.equals(activity.getString(R.string.settings_buffer_size_title))) {
                Intent intent = new Intent(activity, OptionsActivity.class);
                intent.putExtra("OptionsType", 2);
                activity.startActivity(intent);
            }

            if (name.equals(activity.getString(R.string.item_external_player))) {
                Intent intent = new Intent(activity, OptionsActivity.class);
                intent.putExtra("OptionsType", 24);
                activity.startActivity(intent);
            }

            if (name.equals(activity.getString(R.string.settings_info_panel_timeout))) {
                Intent intent = new Intent(activity, OptionsActivity.class);
                intent.putExtra("OptionsType", 25);
                activity.startActivity(intent);
            }

            if (name.equals(activity.getString(R.string.settings_clock))) {
                Intent intent = new Intent(activity, OptionsActivity.class);
                intent.putExtra("OptionsType", 14);
                activity.startActivity(intent);
            }

            if (name.equals(activity.getString(R.string.settings_app_density))) {
                Intent intent = new Intent(activity, OptionsActivity.class);
                intent.putExtra("OptionsType", 0);
                activity.startActivity(intent);
            }

            if (name.equals(activity.getString(R.string.settings_app_scale_density))) {
                Intent intent = new Intent(activity, OptionsActivity.class);
                intent.putExtra("OptionsType", 1);
                activity.startActivity(intent);
            }

            // Screen size uses its own activity and passes no extra.
            if (name.equals(activity.getString(R.string.settings_app_screen_size))) {
                Intent intent = new Intent(activity, ScreenSizeActivity.class);
                activity.startActivity(intent);
            }

            if (name.equals(activity.getString(R.string.settings_app_force_landscape_in_fullscreen_title))) {
                if (switchMaterial == null) {
                    return;
                }
                switchMaterial.setChecked(!switchMaterial.isChecked());
                boolean forceLandscapeInFullscreen = switchMaterial.isChecked();

                // This switch is written to sharedPreferencesStore with
                // SharedPreferences.Editor.apply, which persists asynchronously, rather than to
                // defaultStore. Readers of this setting must use the same store.
                MmkvStore.sharedPreferencesStore.edit().putBoolean("ForceLandscapeInFullscreen", forceLandscapeInFullscreen).apply();
            }

            if (name.equals(activity.getString(R.string.notification_launch_on_boot_title))) {
                if (switchMaterial == null || !enabled) {
                    return;
                }
                int apiVersion = Build.VERSION.SDK_INT;
                // On API 35 (VANILLA_ICE_CREAM) and higher, the tap only shows a
                // CustomDialogFragment and returns. The switch, the stored flag and the boot
                // launch are left as they were.
                if (apiVersion >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    CustomDialogFragment customDialogFragment = new CustomDialogFragment(activity, true, 1, true, null);
                    customDialogFragment.show(activity.getSupportFragmentManager(), null);
                    return;
                } else if (switchMaterial.isChecked()) {
                    switchMaterial.setChecked(false);

                    MmkvStore.defaultStore.encode("LaunchOnSystemStartup", false);

                    DeviceUtils.stopLaunchOnBoot(activity.getApplicationContext(), BroadcastActions.STOP_LAUNCH_ON_BOOT);
                } else {
                    // From API 29 (Q), enabling requires the draw-over-other-apps permission.
                    // Below Q, the final else branch enables directly with the same steps.
                    if (apiVersion >= Build.VERSION_CODES.Q) {
                        if (Settings.canDrawOverlays(activity)) {
                            switchMaterial.setChecked(true);

                            MmkvStore.defaultStore.encode("LaunchOnSystemStartup", true);

                            DeviceUtils.startLaunchOnBoot(activity.getApplicationContext(), BroadcastActions.START_LAUNCH_ON_BOOT);

                            // The battery-optimization exemption is requested only when the app is
                            // not already exempt, so re-enabling an exempt app shows no prompt.
                            if (!DeviceUtils.isIgnoringBatteryOptimizations(activity)) {
                                DeviceUtils.requestIgnoreBatteryOptimizations(activity);
                            }
                        } else {
                            // Launching on boot needs the permission to draw over other apps
                            Logger logger = DeviceUtils.logger;
                            try {
                                // The switch stays off on this path. 1204 is the request code that
                                // the activity's onActivityResult receives when the user comes
                                // back from the overlay settings screen.
                                activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"),
                                        1204);
                            } catch (ActivityNotFoundException e) {
                                // This catch covers the case where no screen handles the overlay
                                // action, and shows a toast specific to that. The catch below
                                // shows a generic toast for any other failure.
                                logger.log(Level.WARNING, e.getMessage(), e);
                                DeviceUtils.showToast(activity, 1,
                                        activity.getString(R.string.error_draw_over_other_apps));
                            } catch (Exception e) {
                                logger.log(Level.WARNING, e.getMessage(), e);
                                DeviceUtils.showToast(activity, 0,
                                        activity.getString(R.string.error_something_went_wrong));
                            }
                        }
                    } else {
                        // Below Q there is no overlay check, so enabling always succeeds here.
                        switchMaterial.setChecked(true);

                        MmkvStore.defaultStore.encode("LaunchOnSystemStartup", true);

                        DeviceUtils.startLaunchOnBoot(activity.getApplicationContext(), BroadcastActions.START_LAUNCH_ON_BOOT);

                        if (!DeviceUtils.isIgnoringBatteryOptimizations(activity)) {
                            DeviceUtils.requestIgnoreBatteryOptimizations(activity);
                        }
                    }
                }
            }

            if (name.equals(activity.getString(R.string.notification_background_play_title))) {
                if (switchMaterial == null || !enabled) {
                    return;
                }
                // Unlike launch-on-boot, this switch toggles in both directions without any
                // API-level or permission check.
                switchMaterial.setChecked(!switchMaterial.isChecked());
                boolean backgroundPlay = switchMaterial.isChecked();
                MmkvStore.defaultStore.encode("BackgroundPlay", backgroundPlay);
                // The exemption is asked for only when the switch has just been turned on, never
                // when it is turned off.
                if (switchMaterial.isChecked() && !DeviceUtils.isIgnoringBatteryOptimizations(activity)) {
                    DeviceUtils.requestIgnoreBatteryOptimizations(activity);
                }
            }

            if (name.equals(activity.getString(R.string.settings_smooth_transition_title))) {
                if (switchMaterial == null || !enabled) {
                    return;
                }
                switchMaterial.setChecked(!switchMaterial.isChecked());
                boolean smoothTransition = switchMaterial.isChecked();
                MmkvStore.defaultStore.encode("SmoothTransition", smoothTransition);
            }

            if (name.equals(activity.getString(R.string.settings_ui_optimization_title))) {
                // Here a missing switch only skips the toggle instead of returning. This is the
                // last branch, so the effect is the same.
                if (switchMaterial != null) {
                    switchMaterial.setChecked(!switchMaterial.isChecked());
                    boolean hardwareAccelerationForChannelDetails = switchMaterial.isChecked();
                    MmkvStore.defaultStore.encode("HardwareAccelerationForChannelDetails", hardwareAccelerationForChannelDetails);
                }
            }
        }
    }
}
