package com.fenvivan.fenvivan;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.media.AudioManager;

import com.google.android.gms.common.api.internal.u2b2u2ccu2b9;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

/** The player's HDMI receiver stops playback when the HDMI audio output goes away, not when it comes. */
@RunWith(RobolectricTestRunner.class)
public class HdmiReceiverTest {

    @Test
    public void unplugRunsTheStopActionPlugDoesNot() {
        AtomicInteger stops = new AtomicInteger();
        u2b2u2ccu2b9 receiver = new u2b2u2ccu2b9(RuntimeEnvironment.getApplication(), stops::incrementAndGet);
        Intent plugged = new Intent(AudioManager.ACTION_HDMI_AUDIO_PLUG).putExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 1);
        Intent unplugged = new Intent(AudioManager.ACTION_HDMI_AUDIO_PLUG).putExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0);
        receiver.onReceive(RuntimeEnvironment.getApplication(), plugged);
        assertEquals(0, stops.get());
        receiver.onReceive(RuntimeEnvironment.getApplication(), unplugged);
        assertEquals(1, stops.get());
    }
}
