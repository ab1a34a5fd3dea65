package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The premium state: purchase flag or an unexpired trial, kept in a store of its own. */
@RunWith(RobolectricTestRunner.class)
public class NativeBridgeTest {

    @Test
    public void trialGivesPremiumUntilItExpiresAndIsUsedOnce() {
        assertFalse(NativeBridge.isPremium());
        // Without premium, ads are not restricted.
        assertFalse(NativeBridge.isRestricted());
        assertFalse(NativeBridge.isTryFreeUsed());

        NativeBridge.setPremiumExpiry(DeviceUtils.getDemoExpiry());
        assertTrue(NativeBridge.isPremium());
        assertTrue(NativeBridge.isTryFreeUsed());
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
