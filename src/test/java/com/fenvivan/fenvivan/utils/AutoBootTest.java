package com.fenvivan.fenvivan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.fenvivan.fenvivan.ForegroundService;
import com.fenvivan.fenvivan.StartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui2.BroadcastActions;
import app.ui2.MmkvStore;
import app.util.NativeBridge;

/** Launch on boot: the receiver, the activity it opens and the service that keeps it registered. */
@RunWith(RobolectricTestRunner.class)
public class AutoBootTest {

    @After
    public void clear() {
        MmkvStore.defaultStore.removeValueForKey("LaunchOnSystemStartup");
        NativeBridge.setPremium(false);
    }

    @Test
    public void bootOpensTheLauncherThroughAutoBootActivity() {
        Application app = RuntimeEnvironment.getApplication();
        NativeBridge.setPremium(true);
        MmkvStore.defaultStore.encode("LaunchOnSystemStartup", true);

        // From Android 15 (API 35, this host) launch on boot is off whatever the setting says.
        new AutoBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedActivity());

        // The receiver's start path below API 35: AutoBootActivity opens the launcher when the app
        // is not running.
        AutoBootActivity activity = Robolectric.buildActivity(AutoBootActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serviceRegistersTheBootReceiverAndDropsItOnStop() {
        ForegroundService service = Robolectric.buildService(ForegroundService.class,
                new Intent(BroadcastActions.START_LAUNCH_ON_BOOT)).create().startCommand(0, 1).get();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver == service.autoBootReceiver));
        service.onStartCommand(new Intent(BroadcastActions.STOP_LAUNCH_ON_BOOT), 0, 2);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(w -> w.broadcastReceiver == service.autoBootReceiver));
    }
}
