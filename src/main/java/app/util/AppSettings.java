/*
 * Static settings facade: getters read keyed values from MmkvStore.settings with a default, and
 * most return their off value whenever NativeBridge.isAvailable() is false, whatever is stored.
 * Several options also depend on the device kind reported by DeviceUtils, and the channel-number
 * sub-options apply only while channel numbers are displayed. Public static fields carry session
 * state and caches shared across screens, some starting as -1 or the string "not_initialized"
 * rather than zero or null.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.apex.io.R;
import app.ui2.MmkvStore;

public abstract class AppSettings {
	public static Boolean selectUndeterminedTextLanguage;
	public static String currentPlaylistId = "not_initialized";
	public static String lastPlaylistUrl = "not_initialized";
	/** Cached "SelectUndeterminedTextLanguage" preference (null until first read). */
	public static Boolean pinVerified;
	public static int cachedAppTheme = -1;
	/**
	 * -1 means not read yet: getChannelFilteringType reads the store once (default 3) and returns
	 * this copy afterwards, so a later change to the stored value is seen only after this field is
	 * set back to -1.
	 */
	public static int cachedFilteringType = -1;
	public static long lastPlaylistEventTime;
	public static long playlistEventWindowCheck;
	public static boolean isChannelFetchingInProgress;
	public static boolean promptKeepCurrentPwd;
	/** Session flags and caches set by the screens that use them. */
	public static boolean settingsLoaded;
	public static boolean settingsReady;
	public static int state;
	public static int appPaymentsReady;
	public static int rewardedTimeout;
	public static int appLanguage = -1;
	public static long lastCheckTime;
	public static long lastSyncTime;
	public static String preferredAudioCodec = "not_initialized";
	public static String preferredSubtitleLanguage = "not_initialized";
	public static String preferredAudioLanguage = "not_initialized";
	public static int maxAudioChannelCount = -1;

	/**
	 * Without the bridge this is always false; otherwise the stored "ParentalControlStatus" flag
	 * or a stored password turns it on, so a password alone enables it even with the flag off.
	 */
	public static boolean isParentalControlActive() {
		if (!NativeBridge.isAvailable()) return false;
		return MmkvStore.settings.decodeBool("ParentalControlStatus", false) || hasPassword();
	}

	/**
	 * The stored "Pwd" value (empty when the key is missing) goes through
	 * DeviceUtils.hashPassword, and the result is compared with the empty string.
	 */
	public static boolean hasPassword() {
		return !DeviceUtils.hashPassword(MmkvStore.settings.decodeString("Pwd", "")).equals("");
	}

	/**
	 * Drops the StreamUtils default cache and marks it uninitialized, then clears entryStore, the
	 * store that containsChannelEntry looks keys up in.
	 */
	public static void clearUserSettings() {
		StreamUtils.cacheInitialized = false;
		StreamUtils.defaultCache.clear();
		MmkvStore.entryStore.clearAll();
	}

	/** The same reset as clearUserSettings, under the name most callers use. */
	public static void resetSettings() {
		clearUserSettings();
	}

	/** A reward ad was watched at the given time (epoch seconds): a demo premium starts then. */
	public static void setRewardTimestamp(long rewardTime) {
		NativeBridge.setPremiumExpiry(rewardTime + DeviceUtils.DEMO_PREMIUM_SECONDS);
	}

	/** The id the options screen last selected (set there), 0 for none. */
	public static long selectedId;

	public static long getSelectedId() {
		return selectedId;
	}

	/** Group counts leave out blocked channels while they are hidden. */
	public static boolean isGroupCheckEnabled() {
		// Read from sharedPreferencesStore rather than the settings store, and not gated on
		// NativeBridge.
		return MmkvStore.sharedPreferencesStore.getBoolean("HideBlockedChannels", false);
	}

	/** The channel-number options (Settings -> Channel numbers) under the names the own-order editor uses. */
	public static boolean isFlagsShown(Context context) {
		// Each alias inherits the checks of the method it calls, so all three are false on devices
		// where channel numbers are not displayed.
		return isDisplayChannelNumbers(context);
	}

	public static boolean isProgressShown(Context context) {
		return isStartNumbersFromOne(context);
	}

	public static boolean isLogoShown(Context context) {
		return isShowNumbersOnlyInFavourites(context);
	}

	public static int getAppThemeResId() {
		// Without the bridge the base theme is used. Stored values 1 to 20 map to AppTheme_Two
		// through AppTheme_TwentyOne; 0 and anything outside that range fall to the base AppTheme.
		// An unset key reads as 9, which gives AppTheme_Ten.
		if (!NativeBridge.isAvailable()) return R.style.AppTheme;
		final int appThemeSetting = MmkvStore.settings.decodeInt("AppTheme", 9);
		return switch (appThemeSetting) {
			case 1 -> R.style.AppTheme_Two;
			case 2 -> R.style.AppTheme_Three;
			case 3 -> R.style.AppTheme_Four;
			case 4 -> R.style.AppTheme_Five;
			case 5 -> R.style.AppTheme_Six;
			case 6 -> R.style.AppTheme_Seven;
			case 7 -> R.style.AppTheme_Eight;
			case 8 -> R.style.AppTheme_Nine;
			case 9 -> R.style.AppTheme_Ten;
			case 10 -> R.style.AppTheme_Eleven;
			case 11 -> R.style.AppTheme_Twelve;
			case 12 -> R.style.AppTheme_Thirteen;
			case 13 -> R.style.AppTheme_Fourteen;
			case 14 -> R.style.AppTheme_Fifteen;
			case 15 -> R.style.AppTheme_Sixteen;
			case 16 -> R.style.AppTheme_Seventeen;
			case 17 -> R.style.AppTheme_Eighteen;
			case 18 -> R.style.AppTheme_Nineteen;
			case 19 -> R.style.AppTheme_Twenty;
			case 20 -> R.style.AppTheme_TwentyOne;
			default -> R.style.AppTheme;
		};
	}

	public static int getChannelFilteringType() {
		if (cachedFilteringType != -1) return cachedFilteringType;
		return cachedFilteringType = MmkvStore.settings.decodeInt("ChannelOptionsFilteringType", 3);
	}

	/**
	 * Both all-playlists options read false whenever the bridge is unavailable, whatever is
	 * stored.
	 */
	public static boolean isRecentlyWatchedFromAllPlaylists() {
		return NativeBridge.isAvailable() && MmkvStore.settings.decodeBool("RecentlyWatchedFromAllPlaylists", false);
	}

	public static boolean isFavouritesFromAllPlaylists() {
		return NativeBridge.isAvailable() && MmkvStore.settings.decodeBool("FavouritesFromAllPlaylists", false);
	}

	public static boolean isDisplayChannelNumbers(Context context) {
		// Only televisions and touch devices can show channel numbers; any other device gets false
		// before the store is read.
		if (!(DeviceUtils.isTelevision(context) || DeviceUtils.isTouchDevice(context))) return false;
		return NativeBridge.isAvailable() && MmkvStore.settings.decodeBool("DisplayChannelNumbers", false);
	}

	public static boolean isShowNumbersOnlyInFavourites(Context context) {
		// The sub-options are honoured only while DisplayChannelNumbers is on; otherwise their
		// stored flags are ignored.
		if (!isDisplayChannelNumbers(context)) return false;
		return MmkvStore.settings.decodeBool("ShowNumbersOnlyInFavourites", false);
	}

	public static boolean isStartNumbersFromOne(Context context) {
		if (!isDisplayChannelNumbers(context)) return false;
		return MmkvStore.settings.decodeBool("StartNumbersFromOne", false);
	}

	/**
	 * Unlike the options above, this is read straight from the store with no NativeBridge check.
	 */
	public static boolean isSearchInAllPlaylists() {
		return MmkvStore.settings.decodeBool("GSSearchInAllPlaylists", false);
	}

	/**
	 * The stored mode (default 2) is returned as is unless it is 8 or 9. Those two are kept only
	 * when amazon is true, hasHdr is false and amediaLowLatency is true; otherwise 2 is returned.
	 * Example: a stored 9 with hasHdr true gives 2, while a stored 5 gives 5 whatever the flags.
	 */
	public static int getVideoRenderingMode(boolean amazon, boolean hasHdr, boolean amediaLowLatency) {
		int renderingMode = MmkvStore.settings.decodeInt("VideoRenderingModeByDefault", 2);
		if (renderingMode == 8 || renderingMode == 9) {
			if (amazon && !hasHdr && amediaLowLatency) {
				return renderingMode;
			} else {
				return 2;
			}
		} else {
			return renderingMode;
		}
	}

	/**
	 * Overscan applies only on televisions; every other device gets 0 for both width and height.
	 */
	public static int getOverscanWidth(Context context) {
		if (DeviceUtils.isTelevision(context)) {
			return MmkvStore.settings.decodeInt("OverscanAreaWidth", 0);
		} else {
			return 0;
		}
	}

	public static int getOverscanHeight(Context context) {
		if (DeviceUtils.isTelevision(context)) {
			return MmkvStore.settings.decodeInt("OverscanAreaHeight", 0);
		} else {
			return 0;
		}
	}

	public static boolean isLaunchOnStartup(Context context) {
		// Launch on startup is forced off on API level 35 and up, on API 29 and up without the
		// draw-overlays permission, on non-television devices and on touch devices. For example,
		// an Android 10 television without overlay permission gets false before the stored flag is
		// read.
		final boolean launchOnStartupDisabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
				|| (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Settings.canDrawOverlays(context))
				|| !DeviceUtils.isTelevision(context) || DeviceUtils.isTouchDevice(context);
		if (launchOnStartupDisabled) return false;
		return NativeBridge.isAvailable() && MmkvStore.settings.decodeBool("LaunchOnSystemStartup", false);
	}

	public static boolean shouldPlayInBackground(Context activity) {
		// Background play is off on non-touch televisions and whenever the bridge is unavailable;
		// all other devices use the stored "BackgroundPlay" flag.
		if ((DeviceUtils.isTelevision(activity) && !DeviceUtils.isTouchDevice(activity)) || !NativeBridge.isAvailable()) {
			return false;
		} else {
			return MmkvStore.settings.decodeBool("BackgroundPlay", false);
		}
	}

	public static boolean containsChannelEntry(int number, String playlistUrl, String uniqueRawId) {
		// The key joins playlistUrl, uniqueRawId and number with the "%!{amen}!%" separator, e.g.
		// ("u", 5, "r") gives "u%!{amen}!%r%!{amen}!%5"; a null playlistUrl or uniqueRawId throws
		// NullPointerException.
		playlistUrl = playlistUrl.concat("%!{amen}!%").concat(uniqueRawId).concat("%!{amen}!%")
				.concat(String.valueOf(number));
		return MmkvStore.entryStore.containsKey(playlistUrl);
	}
}
