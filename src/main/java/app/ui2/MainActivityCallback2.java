/*
 * Acts as a Consumer, a tab title strategy and a SingleOnSubscribe for MainActivity. accept builds
 * the banner controller when ads may be requested. In subscribe, mode 0 resets playlists in the
 * database and emits the enabled ones that are usable now. Other modes read remote ad flags, then
 * either run the consent form, handing the emitter to two callbacks, or set up ads directly and
 * emit the banner flag. onConfigureTab picks each tab's title from positions held by the pager
 * adapter.
 */
package app.ui2;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.media3.session.u2cbu1d54u2c1;

import app.ads2.BannerAdController;
import app.bridge.PlaylistDao_Impl;
import app.bridge.PlaylistParamStatement;
import app.config.RemoteConfig;
import app.groups.GroupPagerAdapter;
import app.support.text.CoreHelpers;
import app.util.AppSettings;
import app.util.NativeBridge;
import app.util.StreamUtils;

import com.apex.io.R;
import com.google.android.gms.internal.consent_sdk.u2c8u2c6u2c7;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenvivan.fenvivan.MainActivity;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.database.PlaylistDatabase_Impl;
import com.fenvivan.fenvivan.playlists.Playlist;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Serves three callback interfaces. The mode value selects the subscribe branch: 0 rebuilds the
 * playlist list, and any other value reads the remote ad flags.
 */
public final class MainActivityCallback2 implements Consumer<Object>,
        TabLayoutMediator.TabConfigurationStrategy,
        SingleOnSubscribe<Object> {

    /**
     * Only subscribe reads this field; accept and onConfigureTab behave the same for every mode.
     */
    public final int mode;

    public final MainActivity activity;

    public MainActivityCallback2(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void accept(Object canRequestAds) {
        Logger logger = MainActivity.LOGGER;

        // The argument is unboxed, so it must be a non-null Boolean or a ClassCastException or
        // NullPointerException is thrown.
        if ((boolean) canRequestAds) {
            if (activity.binding != null) {
                activity.bannerAdController = new BannerAdController(activity,
                        (FrameLayout) activity.binding.adContainer, (LinearLayout) activity.binding.adLayout);
                // Google ads load only when the new controller has not requested an ad yet and the
                // media controller reports command 9 as available.
                if (!activity.bannerAdController.adRequested) {
                    if (activity.mediaController != null && activity.mediaController.isCommandAvailable(9)) {
                        activity.bannerAdController.loadGoogleAds();
                    }
                }
            }
        }
    }

    @Override
    public void subscribe(SingleEmitter<Object> callback) {
        switch (mode) {
            case 0: {
                Logger logger = MainActivity.LOGGER;
                // All work is skipped once the subscriber has disposed, so nothing is written or
                // emitted for it.
                if (!callback.isDisposed()) {
                    PlaylistDao_Impl playlistDao = PlaylistDatabase.getInstance(activity).playlistDao();

                    playlistDao.deleteAll();

                    Playlist defaultPlaylist = StreamUtils.getDefaultPlaylist();
                    // The old default is held to compare sources later. One with a non-empty
                    // source that is enabled and either reachable or cached (non-zero cached date)
                    // is deleted by id. Any other default runs the DAO's shared statement instead.
                    if (!defaultPlaylist.getSource().isEmpty()
                            && defaultPlaylist.isEnabled()
                            && (StreamUtils.isSourceAccessible(activity, defaultPlaylist.getSource()) || defaultPlaylist.getCachedDate() != 0)) {
                        playlistDao.deletePlaylist(defaultPlaylist.getId());
                    } else {
                        // Runs the DAO's shared statement inside a transaction
                        RoomDatabase database = (PlaylistDatabase_Impl) playlistDao.database;
                        // Room throws here on the main thread, so this subscription has to run on
                        // a background scheduler.
                        database.assertNotMainThread();
                        SharedSQLiteStatement sharedStatement = (PlaylistParamStatement) playlistDao.paramStatement;
                        // The outer finally returns the statement to the shared pool even if the
                        // update or the transaction throws.
                        SupportSQLiteStatement statement = sharedStatement.acquire();
                        try {
                            database.beginTransaction();
                            try {
                                statement.executeUpdateDelete();
                                database.setTransactionSuccessful();
                            } finally {
                                database.endTransaction();
                            }
                        } finally {
                            sharedStatement.release(statement);
                        }
                    }

                    // The default is reloaded from the database so the comparison below sees the
                    // state after the delete or update.
                    StreamUtils.setDefaultPlaylist(playlistDao.getDefaultPlaylist());
                    Playlist currentDefaultPlaylist = StreamUtils.getDefaultPlaylist();
                    // If the default's source changed, the settings, the last opened group and
                    // channel, and two static fields of u2cbu1d54u2c1 are reset.
                    if (!defaultPlaylist.getSource().equals(currentDefaultPlaylist.getSource())) {
                        AppSettings.resetSettings();
                        StreamUtils.clearLastOpenedGroup();
                        StreamUtils.clearLastOpenedChannel();

                        u2cbu1d54u2c1.ʴˡˎ = null;
                        u2cbu1d54u2c1.ᐧʿˡ = 0;
                    }

                    ArrayList<Playlist> playlists = PlaylistDatabase.getInstance(activity).playlistDao()
                            .getEnabledPlaylists(NativeBridge.getSelection());
                    // Iterating over a copy lets items be removed without a
                    // ConcurrentModificationException. A playlist is dropped only when its source
                    // is unreachable and its cached date is 0.
                    for (Playlist playlist : new ArrayList<>(playlists)) {
                        if (!StreamUtils.isSourceAccessible(activity, playlist.getSource()) && playlist.getCachedDate() == 0) {
                            playlists.remove(playlist);
                        }
                    }
                    // The filtered list is emitted even when it is empty.
                    callback.onSuccess(playlists);
                }
                break;
            }
            default: {
                Logger logger = MainActivity.LOGGER;
                if (!callback.isDisposed()) {
                    // These defaults apply to any flag not read from remote config: consent and
                    // all three ad networks on, banner group list off.
                    boolean showAdsConsent = true;
                    boolean showBannerGroupList = false;
                    boolean showGoogleAds = true;
                    boolean showHuaweiAds = true;
                    boolean showMintegralAds = true;

                    // Flags not read before a failure keep their defaults
                    try {
                        showBannerGroupList = RemoteConfig.getInstance().getBoolean("show_banner_group_list");
                        showAdsConsent = RemoteConfig.getInstance().getBoolean("show_ads_consent");
                        showGoogleAds = RemoteConfig.getInstance().getBoolean("show_google_ads");
                        showHuaweiAds = RemoteConfig.getInstance().getBoolean("show_huawei_ads");
                        showMintegralAds = RemoteConfig.getInstance().getBoolean("show_mintegral_ads");
                    } catch (Exception e) {
                        CoreHelpers.logException(e, MainActivity.LOGGER, Level.WARNING, e);
                    }

                    if (showAdsConsent) {
                        Object sessionCallback = null;

                        ConsentManager consentManager = ConsentManager.getInstance();
                        u2c8u2c6u2c7 consentForm = consentManager.getConsentForm(activity);
                        // This branch emits nothing itself; the emitter and all flags are passed
                        // to both callbacks.
                        consentForm.ʾˁʴ(activity, sessionCallback,
                                new AdShowCallback(activity, consentForm, showGoogleAds, showMintegralAds, showHuaweiAds, callback, showBannerGroupList),
                                new MainActivityCallback(activity, showGoogleAds, showMintegralAds, showHuaweiAds, callback, showBannerGroupList));
                    } else {
                        // Without the consent step, ads are set up with false as the first
                        // argument and the banner flag is emitted at once.
                        activity.setupAds(false, showGoogleAds, showMintegralAds, showHuaweiAds);
                        callback.onSuccess(showBannerGroupList);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Example: with channels, and movies at moviesPosition 1, position 1 gets group_movies; a
        // position that matches no branch keeps group_channels.
        int tabName = R.string.group_channels;
        GroupPagerAdapter tabsPagerAdapter = activity.groupPagerAdapter;
        // The checks run in order, so when channels exist, position 0 is the channels tab even if
        // moviesPosition or seriesPosition is also 0.
        if (tabsPagerAdapter.hasChannels && position == 0) {
            tabName = R.string.group_channels;
        } else if (tabsPagerAdapter.hasMovies && tabsPagerAdapter.moviesPosition == position) {
            tabName = R.string.group_movies;
        } else if (tabsPagerAdapter.hasSeries && tabsPagerAdapter.seriesPosition == position) {
            tabName = R.string.group_series;
        }
        tab.setText(tabName);
    }

}
