package app.util;

import com.Ian;

import java.util.logging.Logger;

import app.ui2.MmkvStore;

/**
 * The premium state: a purchase flag, the expiry of a granted trial (demo or reward premium, in
 * epoch seconds) and whether a trial was ever granted. Premium means purchased or an unexpired
 * trial. The state is kept in the default MMKV store, so it survives restarts. Callers use it under
 * many names; each name below is one of these few checks or setters.
 */
public abstract class NativeBridge {

    public static final int DEFAULT_VALUE;
    public static final int initValue;

    /** Store keys of the three values. */
    static final String KEY_PURCHASED = "PremiumPurchased";
    static final String KEY_TRIAL_EXPIRY = "PremiumTrialExpiry";
    static final String KEY_TRIAL_USED = "PremiumTrialUsed";

    static {
        DEFAULT_VALUE = 0;
        initValue = DEFAULT_VALUE;
        // Runs once at class load, always before any native method of this class is called.
        Ian.classes3Init0(18);
        Logger.getLogger(NativeBridge.class.getName());
    }

    /**
     * Stores the trial expiry (epoch seconds). A time in the future marks the trial as used; 0
     * ends any running trial.
     */
    public static void ᵔʻˏ(long timestamp) {
        MmkvStore.defaultStore.encode(KEY_TRIAL_EXPIRY, timestamp);
        if (timestamp > DeviceUtils.nowSeconds()) {
            MmkvStore.defaultStore.encode(KEY_TRIAL_USED, true);
        }
    }

    /** Stores the purchase flag. */
    public static void ʾˁʴ(boolean callback) {
        MmkvStore.defaultStore.encode(KEY_PURCHASED, callback);
    }

    /** Premium: purchased, or a trial whose expiry is still ahead. */
    public static boolean ʳˋˑ() {
        if (MmkvStore.defaultStore.decodeBool(KEY_PURCHASED, false)) return true;
        return MmkvStore.defaultStore.decodeLong(KEY_TRIAL_EXPIRY, 0L) > DeviceUtils.nowSeconds();
    }

    /** Whether a trial was ever granted on this install. */
    public static boolean ʲʴʾ() {
        return MmkvStore.defaultStore.decodeBool(KEY_TRIAL_USED, false);
    }

    // ── The names callers use ─────────────────────────────────────────────────────────────────

    public static void setPremiumExpiry(long expiry) { ᵔʻˏ(expiry); }

    public static void storeValue(long expiry) { ᵔʻˏ(expiry); }

    public static void setPremium(boolean purchased) { ʾˁʴ(purchased); }

    public static void setReady(boolean purchased) { ʾˁʴ(purchased); }

    public static boolean isPremium() { return ʳˋˑ(); }

    public static boolean isPremiumUser() { return ʳˋˑ(); }

    public static boolean isEnabled() { return ʳˋˑ(); }

    public static boolean isAvailable() { return ʳˋˑ(); }

    public static boolean isNativeEnabled() { return ʳˋˑ(); }

    public static boolean isSignedIn() { return ʳˋˑ(); }

    public static boolean isNumberingEnabled() { return ʳˋˑ(); }

    public static boolean isSortOrderEnabled() { return ʳˋˑ(); }

    public static boolean getSelection() { return ʳˋˑ(); }

    public static boolean getActiveFilter() { return ʳˋˑ(); }

    /** Premium under the names of its effects: ads are restricted (BannerAdController releases them) and the player menu's premium items are unlocked (ItemsDialogFragment). */
    public static boolean isRestricted() { return ʳˋˑ(); }

    public static boolean isPlaybackBlocked() { return ʳˋˑ(); }

    public static boolean isTryFreeUsed() { return ʲʴʾ(); }
}
