package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

/** Shared helpers with rules of their own: guide times, clocks, cache clean-up by kind. */
@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {

    @Test
    public void xmltvTimesHonourTheirZone() {
        assertEquals(1704110400L, DeviceUtils.parseTime("20240101120000 +0000"));
        assertEquals(1704106800L, DeviceUtils.parseTime("20240101120000 +0100"));
        assertEquals(1704110400L, DeviceUtils.parseTime("20240101120000"));
        assertEquals(0L, DeviceUtils.parseTime("bad"));
        assertEquals(1704110400L, DeviceUtils.parseTimestamp("1704110400"));
    }

    @Test
    public void clocksAndNulls() {
        assertEquals("05:09", DeviceUtils.formatDuration(309, false));
        assertEquals("0:05:09", DeviceUtils.formatDuration(309, true));
        assertEquals("1:00:00", DeviceUtils.formatSeconds(3600, false));
        assertEquals(40, DeviceUtils.volumePercent(6, 15));
        assertEquals("", DeviceUtils.nullToEmpty(null));
        assertEquals("Audio track", DeviceUtils.capitalize("audio track"));
    }

    @Test
    public void cacheCleanupDeletesOnlyItsKind() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File epg = new File(context.getCacheDir(), "1_epgdata");
        File update = new File(context.getCacheDir(), "1_updaterdata");
        assertTrue(epg.createNewFile());
        assertTrue(update.createNewFile());
        DeviceUtils.setStatus(context, 101, 0L);
        assertFalse(epg.exists());
        assertTrue(update.exists());
        DeviceUtils.resetStorage(context, 104, 0L);
        assertFalse(update.exists());
    }

    @Test
    public void parentalPasswordIsStoredAsDigestAndVerifies() {
        app.ui2.MmkvStore.defaultStore.encode("Pwd", DeviceUtils.hashPassword("1234"));
        String stored = app.ui2.MmkvStore.defaultStore.decodeString("Pwd", "");
        assertFalse(stored.contains("1234"));
        assertTrue(AppSettings.hasPassword());
        assertEquals(DeviceUtils.hashPassword("1234"), DeviceUtils.hashPassword(stored));
        assertFalse(DeviceUtils.hashPassword("4321").equals(DeviceUtils.hashPassword(stored)));
        app.ui2.MmkvStore.defaultStore.encode("Pwd", DeviceUtils.hashPassword(""));
        assertFalse(AppSettings.hasPassword());
    }
}
