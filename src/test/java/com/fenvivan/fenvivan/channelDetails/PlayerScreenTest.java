package com.fenvivan.fenvivan.channelDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.groups.Group;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.NativeBridge;
import app.playback.BlockManager;
import app.playback.FavouriteStore;
import app.playback.RendererStore;
import app.renderer.RendererModeDialog;
import app.track.MediaTrack;
import app.track.OptionsAdapter;
import app.groups.GroupBuilder;
import app.ui2.MmkvStore;
import app.util.PlayerManager;
import app.util.StreamUtils;

/**
 * The player screen's jobs through the real activity: the channel's media item and source on the
 * real ExoPlayer, retry after a player error, zapping with keys, the in-player channel list and
 * background play. (Waiting: moves to src/test/java when ChannelDetailsActivity enters the build.)
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Group group;
    private Channel first;
    private Channel second;

    private static Channel channel(String name, String source) {
        Channel channel = new Channel();
        channel.setName(name);
        channel.setSource(source);
        channel.setGroupName("News");
        return channel;
    }

    @Before
    public void currentGroupAndChannel() {
        GroupBuilder builder = Group.builder();
        builder.setName("News");
        group = builder.build();
        first = channel("One", "http://127.0.0.1:8080/live/one.m3u8");
        second = channel("Two", "http://127.0.0.1:8080/movie/two.mp4");
        // As the channel list screen does before it starts the player.
        StreamUtils.currentGroup = group;
        StreamUtils.currentChannel = first;
    }

    private ChannelDetailsActivity start() {
        ActivityController<ChannelDetailsActivity> controller = Robolectric.buildActivity(ChannelDetailsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void playsTheChannelUrlOnTheRealPlayer() {
        ChannelDetailsActivity activity = start();
        assertNotNull(PlayerManager.player);
        // The opened channel plays without a press, in a hardware-accelerated window (the default).
        assertTrue(PlayerManager.player.getPlayWhenReady());
        assertTrue((activity.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0);
        assertEquals(Uri.parse(first.getSource()), PlayerManager.player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(activity.createMediaSource(false, Uri.parse(first.getSource())) instanceof HlsMediaSource);
        assertTrue(activity.createMediaSource(false, Uri.parse(second.getSource())) instanceof ProgressiveMediaSource);
    }

    @Test
    public void videoFramesThePlayerRendersGiveTheFrameRateForDisplayMatching() {
        ChannelDetailsActivity activity = start();
        // The player hands each frame's format to the screen, which measures the rate the display should match.
        androidx.media3.exoplayer.video.VideoFrameMetadataListener frames = org.robolectric.util.ReflectionHelpers.getField(PlayerManager.player, "videoFrameMetadataListener");
        frames.onVideoFrameAboutToBeRendered(0L, 0L, new androidx.media3.common.Format.Builder().setFrameRate(50f).build(), null);
        assertEquals(50f, activity.playerHolder.medianFps(100), 0f);
    }

    @Test
    public void sourceErrorIsRetried() {
        ChannelDetailsActivity activity = start();
        int before = activity.autoRetryCount;
        activity.analyticsListener.onPlayerError(ExoPlaybackException.createForSource(
                new IOException("connection refused"), PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED));
        assertEquals(before + 1, activity.autoRetryCount);
        // The retry sets the player up again and plays the same channel.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertNotNull(PlayerManager.player);
        assertEquals(Uri.parse(first.getSource()), PlayerManager.player.getCurrentMediaItem().localConfiguration.uri);
    }

    @Test
    public void channelUpKeyZapsToTheNextChannel() {
        ChannelDetailsActivity activity = start();
        activity.channelList = Arrays.asList(first, second);
        KeyEvent up = new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_CHANNEL_UP, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING);
        activity.onKeyUp(KeyEvent.KEYCODE_CHANNEL_UP, up);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(second.getSource(), StreamUtils.getCurrentChannel().getSource());
        assertEquals(Uri.parse(second.getSource()), PlayerManager.player.getCurrentMediaItem().localConfiguration.uri);
    }

    @Test
    public void channelListPopupOpensOverThePlayer() {
        ChannelDetailsActivity activity = start();
        activity.showChannelDetails(first, group);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.channelAdapterHolder);
        assertTrue(activity.channelChangeInProgress);
    }

    @Test
    public void backgroundPlayKeepsTheChannelInPlayerServiceAfterHome() {
        MmkvStore.settings.encode("BackgroundPlay", true);
        ActivityController<ChannelDetailsActivity> controller = Robolectric.buildActivity(ChannelDetailsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Background play is a premium feature: without a purchase nothing starts.
        controller.get().startPlayerService();
        assertNull(shadowOf(app).getNextStartedService());
        NativeBridge.setPremium(true);
        controller.userLeaving().pause().stop();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals("com.fenvivan.fenvivan.PlayerService", service.getComponent().getClassName());
        Robolectric.buildService(com.fenvivan.fenvivan.PlayerService.class, service).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Notification posted = shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getNotification(1001);
        assertEquals(first.getName(), posted.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString());
        assertEquals(Uri.parse(first.getSource()), PlayerManager.player.getCurrentMediaItem().localConfiguration.uri);
        NativeBridge.setPremium(false);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void chosenSubtitleRowIsSelectedOnTheHlsStream() throws Exception {
        // The provider's HLS stream has two WebVTT subtitle tracks; no subtitle language is preferred.
        provider.ProviderServer server = new provider.ProviderServer(java.nio.file.Paths.get(getClass().getResource("/provider/list.m3u").toURI()).getParent(), 0).start();
        try {
            StreamUtils.currentChannel = channel("One", server.address() + "/hls/master.m3u8");
            ChannelDetailsActivity activity = start();
            waitFor(() -> PlayerManager.player.getCurrentTracks().containsType(C.TRACK_TYPE_TEXT));
            ((android.view.View) activity.binding.subtitlesButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            app.track.TrackSelectionDialog dialog = null;
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof app.track.TrackSelectionDialog) dialog = (app.track.TrackSelectionDialog) f;
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) dialog.binding.tertiary;
            // Row 0 turns subtitles off; rows 1 and 2 are the two tracks.
            OptionsAdapter rows = (OptionsAdapter) list.getAdapter();
            assertEquals(3, rows.getItemCount());
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = rows.onCreateViewHolder(list, rows.getItemViewType(2));
            rows.onBindViewHolder((app.track.OptionViewHolder) row, 2);
            row.itemView.performClick();
            waitFor(() -> PlayerManager.player.getCurrentTracks().isTypeSelected(C.TRACK_TYPE_TEXT));
            for (androidx.media3.common.Tracks.Group group : PlayerManager.player.getCurrentTracks().getGroups())
                if (group.getType() == C.TRACK_TYPE_TEXT)
                    assertEquals(((MediaTrack) rows.items.get(2)).trackLanguage.equals(group.getTrackFormat(0).label), group.isSelected());
        } finally {
            server.stop();
        }
    }

    @Test
    public void bufferingIconAndInterfaceOptimisationSwitchesOffApply() throws IOException {
        // A stream that answers nothing keeps the player buffering; both More settings switches are off.
        try (java.net.ServerSocket silent = new java.net.ServerSocket(0, 5, java.net.InetAddress.getByName("127.0.0.1"))) {
            StreamUtils.currentChannel = channel("One", "http://127.0.0.1:" + silent.getLocalPort() + "/live/one.m3u8");
            MmkvStore.defaultStore.encode("ShowVideoBufferingIcon", false);
            MmkvStore.defaultStore.encode("HardwareAccelerationForChannelDetails", false);
            ChannelDetailsActivity activity = start();
            assertEquals(androidx.media3.common.Player.STATE_BUFFERING, PlayerManager.player.getPlaybackState());
            assertEquals(android.view.View.GONE, activity.binding2.playerView.findViewById(androidx.media3.ui.R.id.exo_buffering).getVisibility());
            assertEquals(0, activity.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        } finally {
            MmkvStore.defaultStore.removeValueForKey("ShowVideoBufferingIcon");
            MmkvStore.defaultStore.removeValueForKey("HardwareAccelerationForChannelDetails");
        }
    }

    @Test
    public void trackChoiceOffAndAutoApplyToThePlayer() {
        start();
        OptionsAdapter adapter = new OptionsAdapter(PlayerManager.player, PlayerManager.getTrackSelector(), C.TRACK_TYPE_TEXT);
        adapter.select(new MediaTrack(0, 0, 0, "Off", "RENDERER_IS_OFF", null, 0, null, 0f));
        assertTrue(PlayerManager.player.getTrackSelectionParameters().disabledTrackTypes.contains(C.TRACK_TYPE_TEXT));
        adapter.select(new MediaTrack(0, 0, 0, "Auto", "RENDERER_IS_ADAPTIVE", null, 0, null, 0f));
        assertFalse(PlayerManager.player.getTrackSelectionParameters().disabledTrackTypes.contains(C.TRACK_TYPE_TEXT));
        assertEquals("RENDERER_IS_ADAPTIVE", adapter.selectedId);
    }

    @Test
    public void rendererModeRowIsStoredForTheChannelAndPlaysAgain() {
        ChannelDetailsActivity activity = start();
        activity.showPremiumDialog();
        shadowOf(Looper.getMainLooper()).idle();
        RendererModeDialog dialog = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof RendererModeDialog) dialog = (RendererModeDialog) f;
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) dialog.binding.tertiary;
        // Off a TV the rows are the modes 0, 1, 10 and 2 (no tunneled modes): the third is software decoding.
        androidx.recyclerview.widget.RecyclerView.Adapter rows = list.getAdapter();
        assertEquals(4, rows.getItemCount());
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = rows.onCreateViewHolder(list, rows.getItemViewType(2));
        rows.onBindViewHolder(row, 2);
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, RendererStore.getRendererMode(first, false, false, false));
        assertEquals(Uri.parse(first.getSource()), PlayerManager.player.getCurrentMediaItem().localConfiguration.uri);
    }

    @Test
    public void favouriteButtonTogglesAndExternalPlayerGetsTheStream() {
        ChannelDetailsActivity activity = start();
        ((android.view.View) activity.binding.favouriteButton).performClick();
        assertTrue(FavouriteStore.isFavourite(first));
        ((android.view.View) activity.binding.favouriteButton).performClick();
        assertFalse(FavouriteStore.isFavourite(first));

        activity.openExternalPlayer();
        Intent external = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals(Uri.parse(first.getSource()), external.getData());
    }

    @Test
    public void blockedChannelPlaysTheParentalClipInstead() {
        // Parental control is a premium feature: on with a password not yet entered, the playing channel blocked.
        NativeBridge.setPremium(true);
        MmkvStore.settings.encode("ParentalControlStatus", true);
        MmkvStore.settings.encode("Pwd", DeviceUtils.hashPassword("1234"));
        BlockManager.setChannelBlocked(first, true);
        try {
            start();
            assertEquals("android.resource", PlayerManager.player.getCurrentMediaItem().localConfiguration.uri.getScheme());
        } finally {
            BlockManager.setChannelBlocked(first, false);
            MmkvStore.settings.encode("ParentalControlStatus", false);
            MmkvStore.settings.removeValueForKey("Pwd");
            NativeBridge.setPremium(false);
        }
    }

    /** Opens the player's menu and chooses the row with this item id. */
    private static void chooseMenuItem(ChannelDetailsActivity activity, int itemId) {
        activity.startLoadingTask();
        shadowOf(Looper.getMainLooper()).idle();
        app.popup.ItemsDialogFragment menu = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof app.popup.ItemsDialogFragment) menu = (app.popup.ItemsDialogFragment) f;
        android.widget.ListView rows = (android.widget.ListView) menu.views.secondary;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (((app.popup.PopupItem) rows.getAdapter().getItem(i)).itemId == itemId) rows.performItemClick(rows, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (menu.isAdded()) menu.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lockScreenFromThePlayerMenuIsPremiumOnly() {
        ChannelDetailsActivity activity = start();
        android.view.View lock = (android.view.View) activity.binding2.castHolder.frame;
        chooseMenuItem(activity, 8);
        assertEquals(activity.getString(com.apex.io.R.string.available_only_in_premium), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(android.view.View.GONE, lock.getVisibility());
        NativeBridge.setPremium(true);
        chooseMenuItem(activity, 8);
        assertEquals(android.view.View.VISIBLE, lock.getVisibility());
        NativeBridge.setPremium(false);
    }

    @Test
    public void videoScalingRowResizesThePlayer() {
        ChannelDetailsActivity activity = start();
        activity.fadeOutPlayer();
        shadowOf(Looper.getMainLooper()).idle();
        ui.videoscaling.VideoScalingDialog dialog = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof ui.videoscaling.VideoScalingDialog) dialog = (ui.videoscaling.VideoScalingDialog) f;
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) dialog.binding.tertiary;
        // The third row is zoom.
        androidx.recyclerview.widget.RecyclerView.Adapter rows = list.getAdapter();
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = rows.onCreateViewHolder(list, rows.getItemViewType(2));
        rows.onBindViewHolder(row, 2);
        row.itemView.performClick();
        assertEquals(androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM, activity.binding2.playerView.getResizeMode());
    }

    @Test
    public void sleepTimerWarnsForItsLastMinuteThenStopsThePlayer() throws IOException {
        // A stream that answers nothing keeps the player buffering; the timer (premium) is 1 minute.
        try (java.net.ServerSocket silent = new java.net.ServerSocket(0, 5, java.net.InetAddress.getByName("127.0.0.1"))) {
            StreamUtils.currentChannel = channel("One", "http://127.0.0.1:" + silent.getLocalPort() + "/live/one.m3u8");
            NativeBridge.setPremium(true);
            MmkvStore.defaultStore.encode("SleepTimer", 1);
            ChannelDetailsActivity activity = start();
            android.view.View panel = (android.view.View) activity.binding2.statusPanel.sleepContainer;
            // The 1 s tick the activity posts once playback runs.
            activity.handler.post(activity.hideOverlayRunnable);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
            assertEquals(android.view.View.VISIBLE, panel.getVisibility());
            assertEquals(activity.getString(com.apex.io.R.string.settings_sleep_timer_message, DeviceUtils.formatDuration(31, true)),
                    ((android.widget.TextView) activity.binding2.statusPanel.sleepMessage).getText().toString());
            assertEquals(androidx.media3.common.Player.STATE_BUFFERING, PlayerManager.player.getPlaybackState());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
            assertEquals(androidx.media3.common.Player.STATE_IDLE, PlayerManager.player.getPlaybackState());
            assertEquals(android.view.View.GONE, panel.getVisibility());
        } finally {
            MmkvStore.defaultStore.removeValueForKey("SleepTimer");
            NativeBridge.setPremium(false);
        }
    }

    @Test
    public void pictureInPictureFromThePlayerMenuIsPremiumOnly() {
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        ChannelDetailsActivity activity = start();
        chooseMenuItem(activity, 7);
        assertEquals(activity.getString(com.apex.io.R.string.available_only_in_premium), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isInPictureInPictureMode());
        NativeBridge.setPremium(true);
        try {
            chooseMenuItem(activity, 7);
            assertTrue(activity.isInPictureInPictureMode());
        } finally {
            AppSettings.settingsReady = false;
            NativeBridge.setPremium(false);
        }
    }

    @Test
    public void typedChannelNumberZapsToThatChannel() throws Exception {
        // Channel numbers are shown (premium) on a touch device; the playlist's channels 1 and 12.
        NativeBridge.setPremium(true);
        MmkvStore.settings.encode("DisplayChannelNumbers", true);
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_TOUCHSCREEN, true);
        com.fenvivan.fenvivan.database.PlaylistDatabase database = com.fenvivan.fenvivan.database.PlaylistDatabase.getInstance(app);
        try {
            java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
                app.navigation.PlaylistBuilder builder = com.fenvivan.fenvivan.playlists.Playlist.builder();
                builder.name = "Home";
                builder.nameSet = true;
                builder.source = "list.m3u";
                builder.sourceSet = true;
                database.playlistDao().insertPlaylist(builder.build());
                long id = database.playlistDao().getIdBySource("list.m3u");
                first.setPlaylistId(id);
                first.setNumber(1);
                second.setPlaylistId(id);
                second.setNumber(12);
                database.channelDao().insertAdapter.insert(Arrays.asList(first, second));
                StreamUtils.setDefaultPlaylist(database.playlistDao().getPlaylistById(id));
                return null;
            }).get();
            ChannelDetailsActivity activity = start();
            activity.onKeyDown(KeyEvent.KEYCODE_1, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1));
            activity.onKeyDown(KeyEvent.KEYCODE_2, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_2));
            assertEquals("12", ((android.widget.TextView) activity.binding2.programOverlay.primaryView).getText().toString());
            // Two seconds after the last digit the number is looked up and played.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            for (int i = 0; i < 200 && !second.getSource().equals(StreamUtils.getCurrentChannel().getSource()); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(second.getSource(), StreamUtils.getCurrentChannel().getSource());
            assertEquals(Uri.parse(second.getSource()), PlayerManager.player.getCurrentMediaItem().localConfiguration.uri);
        } finally {
            database.close();
            com.fenvivan.fenvivan.database.PlaylistDatabase.INSTANCE = null;
            StreamUtils.defaultPlaylist = null;
            MmkvStore.settings.removeValueForKey("DisplayChannelNumbers");
            NativeBridge.setPremium(false);
        }
    }

    @Test
    public void infoPanelShowsTheChannelsCurrentProgramme() throws Exception {
        // The channel's guide (as a playlist load links it): one programme on now, one later.
        long now = DeviceUtils.now();
        com.fenvivan.fenvivan.database.EpgDatabase epg = com.fenvivan.fenvivan.database.EpgDatabase.getInstance(app);
        try {
            long channelId = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
                long sourceId = epg.channelDao().insertSource(new com.fenvivan.fenvivan.epg.EpgSource("guide", "http://127.0.0.1/guide.xml", 24, true, 0));
                long id = epg.channelIdentifierDao().insert(new app.epg.ChannelEntry("one.tv", sourceId, 0L, null));
                app.epg.EpgProgram now1 = new app.epg.EpgProgram();
                now1.channelId = id;
                now1.broadcastStart = now - 600;
                now1.broadcastEnd = now + 600;
                now1.broadcastTitle = "Morning News";
                app.epg.EpgProgram later = new app.epg.EpgProgram();
                later.channelId = id;
                later.broadcastStart = now + 600;
                later.broadcastEnd = now + 4200;
                later.broadcastTitle = "Evening Film";
                epg.programDao().replacePrograms(new ArrayList<>(Arrays.asList(now1, later)));
                return id;
            }).get();
            first.setEpgChannelId(channelId);
            // A phone: the programme pages are laid out under the player.
            shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_TOUCHSCREEN, true);
            ChannelDetailsActivity activity = start();
            // The player's height once a video size is known (Robolectric decodes none): the pages get the rest.
            activity.setPlayerHeight(200);
            for (int i = 0; i < 200 && !"Morning News".equals(activity.binding.broadcastNameView.getText().toString()); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("Morning News", activity.binding.broadcastNameView.getText().toString());
            assertEquals("Evening Film", activity.channelSource);
        } finally {
            com.fenvivan.fenvivan.database.EpgDatabase.closeInstance();
        }
    }

    @Test
    public void rotateButtonShownInFullscreenLocksTheOrientation() {
        ChannelDetailsActivity activity = start();
        activity.binding.fullscreenButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Auto-rotate is off here: the rotate button shows, and a press keeps the current orientation family.
        assertTrue(activity.binding.orientationButton.isShown());
        activity.binding.orientationButton.performClick();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
    }
}
