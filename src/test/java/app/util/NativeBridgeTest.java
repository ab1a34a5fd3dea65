package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.MmkvStore;

/** The premium state: purchase flag or an unexpired trial, kept in the store across restarts. */
@RunWith(RobolectricTestRunner.class)
public class NativeBridgeTest {

    @Before
    public void setUp() {
        // The application has opened the stores (PlayerApplication.onCreate).
        MmkvStore.defaultStore.clearAll();
    }

    @Test
    public void trialGivesPremiumUntilItExpiresAndIsUsedOnce() {
        assertFalse(NativeBridge.isPremium());
        // Without premium, ads are not restricted.
        assertFalse(NativeBridge.isRestricted());
        assertFalse(NativeBridge.isTryFreeUsed());

        NativeBridge.setPremiumExpiry(DeviceUtils.getDemoExpiry());
        assertTrue(NativeBridge.isPremium());
        assertTrue(NativeBridge.isTryFreeUsed());

        // What is stored survives dropping the in-memory copy, as after a restart.
        MmkvStore.defaultStore.clearMemoryCache();
        assertTrue(NativeBridge.isEnabled());

        // An expiry in the past is no premium, and the trial stays used.
        NativeBridge.setPremiumExpiry(DeviceUtils.nowSeconds() - 1);
        assertFalse(NativeBridge.isPremium());
        assertTrue(NativeBridge.isTryFreeUsed());
    }

    @Test
    public void purchaseFlagIsPremiumUntilCleared() {
        NativeBridge.setPremium(true);
        assertTrue(NativeBridge.isPremiumUser());
        assertTrue(NativeBridge.isRestricted());
        // After a backup restore the purchase is forgotten until billing confirms it again.
        NativeBridge.setReady(false);
        assertFalse(NativeBridge.isPremium());
        assertFalse(NativeBridge.isTryFreeUsed());
    }
}
