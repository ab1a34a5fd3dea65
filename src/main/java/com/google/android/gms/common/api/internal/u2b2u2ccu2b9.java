package com.google.android.gms.common.api.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/**
 * R8-merged class under a Play services name; the role used here: the player screen's HDMI
 * receiver (TV only). When the HDMI audio output is unplugged (the TV set went off) it runs the
 * screen's action, which stops playback.
 */
public class u2b2u2ccu2b9 extends BroadcastReceiver {
    public final Context context;
    public final Runnable onUnplugged;

    public u2b2u2ccu2b9(Context context, Runnable onUnplugged) {
        this.context = context;
        this.onUnplugged = onUnplugged;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_HDMI_AUDIO_PLUG.equals(intent.getAction())
                && intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 1) == 0) {
            onUnplugged.run();
        }
    }
}
