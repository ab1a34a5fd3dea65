package com.fenvivan.fenvivan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Media buttons reach the background player (PlayerService) through MyMediaButtonReceiver. */
@RunWith(RobolectricTestRunner.class)
public class MyMediaButtonReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mediaButtonGoesToPlayerService() {
        Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE));
        new MyMediaButtonReceiver().onReceive(app, button);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals("com.fenvivan.fenvivan.PlayerService", started.getComponent().getClassName());
        assertEquals(Intent.ACTION_MEDIA_BUTTON, started.getAction());
    }

    @Test
    public void otherBroadcastsAreIgnored() {
        new MyMediaButtonReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        new MyMediaButtonReceiver().onReceive(app, null);
        assertNull(shadowOf(app).getNextStartedService());
    }
}
