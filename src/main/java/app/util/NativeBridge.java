package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.Ian;

import java.util.logging.Logger;

/**
 * The premium state: a purchase flag, the expiry of a granted trial (demo or reward premium, in
 * epoch seconds) and whether a trial was ever granted. Premium means purchased or an unexpired
 * trial. The state is kept in preferences of its own, so it survives restarts; it is not in the mmkv
 * folder, which a backup archives and a restore replaces. Callers use it under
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

    /** The store of the three values. */
    public static SharedPreferences store() {
        return DeviceUtils.applicationContext.getSharedPreferences("Premium", Context.MODE_PRIVATE);
    }

    /**
     * Stores the trial expiry (epoch seconds). A time in the future marks the trial as used; 0
     * ends any running trial.
     */
    public static void ᵔʻˏ(long timestamp) {
        store().edit().putLong(KEY_TRIAL_EXPIRY, timestamp).apply();
        if (timestamp > DeviceUtils.nowSeconds()) {
            store().edit().putBoolean(KEY_TRIAL_USED, true).apply();
        }
    }

    /** Stores the purchase flag. */
    public static void ʾˁʴ(boolean callback) {
        store().edit().putBoolean(KEY_PURCHASED, callback).apply();
    }

    /** Premium: purchased, or a trial whose expiry is still ahead. */
    public static boolean ʳˋˑ() {
        if (store().getBoolean(KEY_PURCHASED, false)) return true;
        return store().getLong(KEY_TRIAL_EXPIRY, 0L) > DeviceUtils.nowSeconds();
    }

    /** Whether a trial was ever granted on this install. */
    public static boolean ʲʴʾ() {
        return store().getBoolean(KEY_TRIAL_USED, false);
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
