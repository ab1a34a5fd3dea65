package app.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.apex.io.R;
import com.fenvivan.fenvivan.BaseActivity;
import app.ui2.PrefsHolder;

public abstract class AppSettings extends PrefsHolder {
	public static Boolean parentalControlStatus;
	public static String currentPlaylistId = "not_initialized";
	public static String currentPlaylistUrl = "not_initialized";
	public static int appThemeValue = -1;
	public static int channelFilteringType = -1;
	public static long lastPlaylistEventTime;
	public static long playlistEventWindowCheck;
	public static boolean isChannelFetchingInProgress;
	public static boolean promptKeepCurrentPwd;

	public static boolean isParentalControlActive() {
		if (!SettingsStorage.isAvailable()) return false;
		return PrefsHolder.settings.decodeBool("ParentalControlStatus", false) || hasPassword();
	}

	public static boolean hasPassword() {
		return !AppUtils.decodeSecret(PrefsHolder.settings.decodeString("Pwd", "")).equals("");
	}

	public static void clearUserSettings() {
		StreamUtils.cacheInitialized = false;
		StreamUtils.defaultCache.clear();
		PrefsHolder.entryStore.clearAll();
	}

	public static int getAppThemeResId() {
		if (!SettingsStorage.isAvailable()) return R.style.AppTheme;
		final int appThemeSetting = PrefsHolder.settings.decodeInt("AppTheme", 9);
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
		if (channelFilteringType != -1) return channelFilteringType;
		return channelFilteringType = PrefsHolder.settings.decodeInt("ChannelOptionsFilteringType", 3);
	}

	public static boolean isRecentlyWatchedFromAllPlaylists() {
		return SettingsStorage.isAvailable() && PrefsHolder.settings.decodeBool("RecentlyWatchedFromAllPlaylists", false);
	}

	public static boolean isFavouritesFromAllPlaylists() {
		return SettingsStorage.isAvailable() && PrefsHolder.settings.decodeBool("FavouritesFromAllPlaylists", false);
	}

	public static boolean isDisplayChannelNumbers(Context context) {
		if (!(AppUtils.isTelevision(context) || AppUtils.isMobileDevice(context))) return false;
		return SettingsStorage.isAvailable() && PrefsHolder.settings.decodeBool("DisplayChannelNumbers", false);
	}

	public static boolean isShowNumbersOnlyInFavourites(Context context) {
		if (!isDisplayChannelNumbers(context)) return false;
		return PrefsHolder.settings.decodeBool("ShowNumbersOnlyInFavourites", false);
	}

	public static boolean isStartNumbersFromOne(Context context) {
		if (!isDisplayChannelNumbers(context)) return false;
		return PrefsHolder.settings.decodeBool("StartNumbersFromOne", false);
	}

	public static boolean isSearchInAllPlaylists() {
		return PrefsHolder.settings.decodeBool("GSSearchInAllPlaylists", false);
	}

	public static int getVideoRenderingMode(boolean amazon, boolean hasHdr, boolean amediaLowLatency) {
		int renderingMode = PrefsHolder.settings.decodeInt("VideoRenderingModeByDefault", 2);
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

	public static int getOverscanWidth(Context context) {
		if (AppUtils.isTelevision(context)) {
			return PrefsHolder.settings.decodeInt("OverscanAreaWidth", 0);
		} else {
			return 0;
		}
	}

	public static int getOverscanHeight(Context context) {
		if (AppUtils.isTelevision(context)) {
			return PrefsHolder.settings.decodeInt("OverscanAreaHeight", 0);
		} else {
			return 0;
		}
	}

	public static boolean isLaunchOnStartup(Context context) {
		final boolean launchOnStartupDisabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
				|| (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Settings.canDrawOverlays(context))
				|| !AppUtils.isTelevision(context) || AppUtils.isMobileDevice(context);
		if (launchOnStartupDisabled) return false;
		return SettingsStorage.isAvailable() && PrefsHolder.settings.decodeBool("LaunchOnSystemStartup", false);
	}

	public static boolean shouldPlayInBackground(BaseActivity activity) {
		if ((AppUtils.isTelevision(activity) && !AppUtils.isMobileDevice(activity)) || !SettingsStorage.isAvailable()) {
			return false;
		} else {
			return PrefsHolder.settings.decodeBool("BackgroundPlay", false);
		}
	}

	public static boolean containsChannelEntry(int number, String playlistUrl, String uniqueRawId) {
		playlistUrl = playlistUrl.concat("%!{amen}!%").concat(uniqueRawId).concat("%!{amen}!%")
				.concat(String.valueOf(number));
		return PrefsHolder.entryStore.containsKey(playlistUrl);
	}
}
