package com.fenvivan.fenvivan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import app.ui2.MmkvStore;
import app.util.DeviceUtils;

/** The start of the application: stores open, display and language captured, image loader. */
@RunWith(RobolectricTestRunner.class)
public class PlayerApplicationTest {

    @Test
    public void onCreatePreparesTheSharedState() {
        PlayerApplication app = (PlayerApplication) RuntimeEnvironment.getApplication();
        MmkvStore.defaultStore.encode("AppTheme", 4);
        assertEquals(4, MmkvStore.settings.decodeInt("AppTheme", 9));
        assertTrue(DeviceUtils.baseDensity > 0f);
        assertTrue(DeviceUtils.baseDpi > 0);
        assertNotNull(DeviceUtils.systemLocale);
        assertNotNull(app.newImageLoader());

        // Language 3 of the language setting is French; 0 goes back to the device language.
        MmkvStore.settingsStore.encode("AppLanguage", 3);
        DeviceUtils.applyLanguage(app);
        assertEquals("fr", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        MmkvStore.settingsStore.encode("AppLanguage", 0);
        DeviceUtils.applyLanguage(app);
        assertEquals(DeviceUtils.systemLocale, app.getResources().getConfiguration().getLocales().get(0));
        Locale.setDefault(DeviceUtils.systemLocale);
    }
}
