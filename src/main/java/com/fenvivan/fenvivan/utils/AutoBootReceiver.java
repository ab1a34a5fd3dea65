/*
 * Starts AutoBootActivity after boot, reboot or screen-on, and when an HDMI cable is plugged back
 * in, if launching on startup is enabled and DeviceUtils.isLifecycleCreated() holds.
 */
package com.fenvivan.fenvivan.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import app.util.AppSettings;
import app.util.DeviceUtils;

public class AutoBootReceiver extends BroadcastReceiver {

    /**
     * Time of the last HDMI unplug, in DeviceUtils.currentTime() units; it stays zero until this
     * instance sees an unplug.
     */
    public long lastPlugTime;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context == null || intent == null || intent.getAction() == null) { return; }
        if (!AppSettings.isLaunchOnStartup(context) || !DeviceUtils.isLifecycleCreated()) { return; }

        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) ||
                "android.intent.action.QUICKBOOT_POWERON".equals(intent.getAction()) ||
                Intent.ACTION_REBOOT.equals(intent.getAction()) ||
                Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            // attempt to launch application
            Intent activityIntent = new Intent(context, AutoBootActivity.class);
            // A receiver's context is not an activity, so Android requires the start to open a new
            // task.
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(activityIntent);
        } else if (AudioManager.ACTION_HDMI_AUDIO_PLUG.equals(intent.getAction())) {
            // A missing extra gives -1, which matches neither branch, so nothing happens.
            int state = intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, -1);
            if (state == 0) {
                lastPlugTime = DeviceUtils.currentTime();
            }
            // Launch only if at least 3 units of currentTime() passed since the last unplug
            if (state == 1) {
                // Example: an unplug recorded at 100 followed by a plug at 102 gives 2, so there
                // is no launch; a plug at 103 or later launches.
                if (DeviceUtils.currentTime() - lastPlugTime >= 3) {
                    Intent activityIntent = new Intent(context, AutoBootActivity.class);
                    activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(activityIntent);
                }
            }
        }
    }
}
