/*
 * Opens each named MMKV store once, when the class is first loaded, and exposes the stores as
 * static fields. Several extra names point at the same instances. The class also lazily holds one
 * shared Gson. closeAllStores clears and closes each store in turn, then deletes the mmkv
 * directory resolved for the activity.
 */
package app.ui2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.util.DeviceUtils;

public abstract class MmkvStore {

    public static final Logger logger = Logger.getLogger(MmkvStore.class.getName());

    /**
     * These mmkvWithID calls run during static initialization, so MMKV must already be initialized
     * before this class is touched. The IDs name the stored data, so changing one, such as
     * "VideoScalingMode_v2", points every caller at a different store.
     */
    public static final MMKV defaultStore = MMKV.mmkvWithID("mmkv.default");
    public static final MMKV gimStore = MMKV.mmkvWithID("gim");
    public static final MMKV bgsStore = MMKV.mmkvWithID("bgs");

    public static final MMKV blockedStore = MMKV.mmkvWithID("Blocked");
    public static final MMKV favouritesStore = MMKV.mmkvWithID("Favourites");
    public static final MMKV minutesWatchedStore = MMKV.mmkvWithID("MinutesWatched");
    public static final MMKV recentlyWatchedStore = MMKV.mmkvWithID("RecentlyWatched");
    public static final MMKV seriesWatchedStore = MMKV.mmkvWithID("SeriesWatched");

    public static final MMKV rendererModeStore = MMKV.mmkvWithID("RendererMode");

    public static final MMKV manualSortIdsStore = MMKV.mmkvWithID("ManualSortIds");
    public static final MMKV manualSortGroupIdsStore = MMKV.mmkvWithID("ManualSortGroupIds");

    public static final MMKV videoScalingModeStore = MMKV.mmkvWithID("VideoScalingMode_v2");
    public static final MMKV channelViewModeStore = MMKV.mmkvWithID("ChannelViewMode_v2");

    public static final MMKV sharedPreferencesStore = MMKV.mmkvWithID("SharedPreferences");
    public static final MMKV videoResumeStore = MMKV.mmkvWithID("VideoResume");

    public static final MMKV gnaStore = MMKV.mmkvWithID("gna");
    public static final MMKV vnaStore = MMKV.mmkvWithID("vna");

    /*
     * Other names callers use for the same stores: the default store holds the settings and app
     * state, "SharedPreferences" the density, buffer and list options, "gim" the per-group item
     * counts, "gna" and "vna" the custom group and channel names.
     */
    public static final MMKV settingsStore = defaultStore;
    /**
     * The aliases copy references, not stores: writing through prefs or settings changes
     * defaultStore, and closing defaultStore affects all eight names that point at it.
     */
    public static final MMKV settings = defaultStore;
    public static final MMKV mmkv = defaultStore;
    public static final MMKV gAds = defaultStore;
    public static final MMKV storage = defaultStore;
    public static final MMKV prefs = defaultStore;
    public static final MMKV store = defaultStore;
    public static final MMKV instance = defaultStore;
    public static final MMKV preferences = sharedPreferencesStore;
    public static final MMKV mmkvStore = gimStore;
    public static final MMKV entryStore = gimStore;
    public static final MMKV customGroupNames = gnaStore;
    public static final MMKV customChannelNames = vnaStore;

    /**
     * Created on first use in getAdsInstance and reused afterwards; getSerializer and
     * getParamsAdapter return this same instance.
     */
    public static Gson adsInstance;

    public static Gson getAdsInstance() {
        if (adsInstance == null) {
            adsInstance = new Gson();
        }
        return adsInstance;
    }

    public static Gson getSerializer() {
        return getAdsInstance();
    }

    public static Gson getParamsAdapter() {
        return getAdsInstance();
    }

    /**
     * For each store the memory cache is cleared before close. The catch covers ordinary
     * exceptions and the two linkage errors, so a failure at any step logs a warning and skips
     * every later step, including the directory deletion.
     */
    public static void closeAllStores(@NonNull Activity activity) {
        try {
            defaultStore.clearMemoryCache();
            defaultStore.close();
            gimStore.clearMemoryCache();
            gimStore.close();
            bgsStore.clearMemoryCache();
            bgsStore.close();

            blockedStore.clearMemoryCache();
            blockedStore.close();
            favouritesStore.clearMemoryCache();
            favouritesStore.close();
            minutesWatchedStore.clearMemoryCache();
            minutesWatchedStore.close();
            recentlyWatchedStore.clearMemoryCache();
            recentlyWatchedStore.close();

            rendererModeStore.clearMemoryCache();
            rendererModeStore.close();

            manualSortIdsStore.clearMemoryCache();
            manualSortIdsStore.close();
            manualSortGroupIdsStore.clearMemoryCache();
            manualSortGroupIdsStore.close();

            videoScalingModeStore.clearMemoryCache();
            videoScalingModeStore.close();
            channelViewModeStore.clearMemoryCache();
            channelViewModeStore.close();

            sharedPreferencesStore.clearMemoryCache();
            sharedPreferencesStore.close();

            seriesWatchedStore.clearMemoryCache();
            seriesWatchedStore.close();

            videoResumeStore.clearMemoryCache();
            videoResumeStore.close();

            gnaStore.clearMemoryCache();
            gnaStore.close();
            vnaStore.clearMemoryCache();
            vnaStore.close();

            // Runs only after every store has been closed, removing the "mmkv" directory that
            // resolveDirectory returns for this activity.
            DeviceUtils.deleteDirectory(DeviceUtils.resolveDirectory(activity, File.separator + "mmkv" + File.separator, true));
        } catch (Exception | NoSuchMethodError | NoClassDefFoundError e) {
            logger.log(Level.WARNING, e.getMessage(), e);
        }
    }

}
