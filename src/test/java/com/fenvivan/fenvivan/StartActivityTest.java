package com.fenvivan.fenvivan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ui2.MmkvStore;
import app.util.DeviceUtils;
import app.util.NativeBridge;

/** The launcher: start work off the main thread, then the main screen; the restore and password paths. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /** Runs the start and lets its background work and delayed steps finish. */
    private static StartActivity start() throws InterruptedException {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity;
    }

    @After
    public void clearPassword() {
        MmkvStore.defaultStore.removeValueForKey("Pwd");
        MmkvStore.defaultStore.removeValueForKey("AskPwdOnAppStart");
        NativeBridge.setPremium(false);
    }

    @Test
    public void startHandsOverToTheMainScreen() throws Exception {
        StartActivity activity = start();
        assertTrue(activity.startupHandled);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("BackupRestored"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterABackupRestoreTheFollowUpRunsOnceAndTellsTheMainScreen() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("BackupRestored", false).commit();
        StartActivity activity = start();
        assertTrue(activity.backupRestored);
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("BackupRestored", false));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("BackupRestored", false));
    }

    @Test
    public void parentalPasswordAtStartHoldsTheStart() throws Exception {
        NativeBridge.setPremium(true);
        MmkvStore.defaultStore.encode("Pwd", DeviceUtils.hashPassword("1234"));
        MmkvStore.defaultStore.encode("AskPwdOnAppStart", true);
        StartActivity activity = start();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("parental_control_tag"));
        assertFalse(activity.startupHandled);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
