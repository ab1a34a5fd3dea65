package com.fenvivan.fenvivan.m3u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.EditText;

import com.apex.io.R;
import com.fenvivan.fenvivan.playlists.SrcPlaylistActivity;
import com.fenvivan.fenvivan.playlists.XCPlaylistActivity;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.database.EpgDatabase;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.epg.EpgSource;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.playlists.Playlist;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.stream.Collectors;
import java.util.zip.GZIPOutputStream;

import app.ui2.EpgUpdater;
import app.ui2.PlaylistUpdater;
import app.util.AppUtils;
import app.util.StreamUtils;
import provider.ProviderServer;

/**
 * Playlist and programme-guide import through the app's own loaders, against the provider
 * stand-in on a free port of this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistImportTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    private ProviderServer server;
    private Path catalogue;

    @Before
    public void startServer() throws Exception {
        catalogue = folder.newFolder("catalogue").toPath();
        Path sample = Paths.get(getClass().getResource("/provider/list.m3u").toURI()).getParent();
        try (var files = Files.walk(sample)) {
            for (Path file : files.collect(Collectors.toList())) {
                Path target = catalogue.resolve(sample.relativize(file).toString());
                if (Files.isDirectory(file)) Files.createDirectories(target); else Files.copy(file, target);
            }
        }
        server = new ProviderServer(catalogue, 0).start();
        EpgUpdater.instance = null;
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        if (PlaylistDatabase.INSTANCE != null) {
            PlaylistDatabase.INSTANCE.close();
            PlaylistDatabase.INSTANCE = null;
        }
        EpgDatabase.closeInstance();
    }

    @Test
    public void m3uByUrlImportsGroupsChannelsAndTheHeaderEpgSource() throws Exception {
        Playlist playlist = update(m3u(server.address() + "/list.m3u"));

        assertFalse(playlist.isUpdateFailed());
        assertEquals(List.of("televizo-all", "televizo-recently-watched", "televizo-fav", "News", "Sport", "Movies"), groupNames(playlist, 0));
        List<Channel> channels = channels(playlist, 0);
        assertEquals(3, channels.size());
        Channel news = channels.get(0);
        assertEquals("News One", news.getName());
        assertEquals("news.one", news.getIdentityId());
        assertEquals(server.address() + "/logos/news.png", news.getImage());
        assertEquals("TestAgent/1.0", news.getUserAgent());
        assertEquals(4, news.getCatchupType());
        assertEquals(3, news.getCatchupDays());
        Channel sport = channels.get(1);
        assertEquals("Sport", sport.getGroupName());
        assertEquals(server.address() + "/streams/2.ts", sport.getSource());
        assertEquals("http://referer.test", sport.getHttpReferer());
        assertEquals(7, sport.getCatchupDays());
        List<EpgSource> sources = offMain(() -> EpgDatabase.getInstance(context).sourceDao().getAllSources(false));
        assertEquals(server.address() + "/guide.xml.gz", sources.get(0).getEpgUrl());
    }

    @Test
    public void localM3uFileImports() throws Exception {
        File file = folder.newFile("local.m3u");
        Files.writeString(file.toPath(), "#EXTM3U\n#EXTINF:-1 group-title=\"Local\",Local One\nhttp://127.0.0.1:1/1.ts\n");

        Playlist playlist = update(m3u(file.getAbsolutePath()));

        assertFalse(playlist.isUpdateFailed());
        assertEquals(List.of("televizo-all", "televizo-recently-watched", "televizo-fav", "Local"), groupNames(playlist, 0));
        assertEquals("Local One", channels(playlist, 0).get(0).getName());
    }

    @Test
    public void xtreamAccountImportsCategoriesAndStreamsOfThreeKinds() throws Exception {
        Playlist playlist = update(xtream("pass"));

        assertFalse(playlist.isUpdateFailed());
        assertEquals(1893456000L, playlist.getXcExpiration());
        assertTrue(groupNames(playlist, 0).contains("News"));
        assertTrue(groupNames(playlist, 1).contains("Films"));
        assertTrue(groupNames(playlist, 2).contains("Shows"));
        Channel live = channels(playlist, 0).get(0);
        assertEquals(server.address() + "/live/user/pass/11.ts", live.getSource());
        assertEquals(14, live.getCatchupDays());
        Channel film = channels(playlist, 1).get(0);
        assertEquals(server.address() + "/movie/user/pass/21.mp4", film.getSource());
        assertEquals("8.5", film.getXcRating());
        assertEquals(31, channels(playlist, 2).get(0).getXcSeriesId());
        assertEquals("A film.", offMain(() -> XtreamPlaylistLoader.fetchVodInfo(film, playlist)).getInfo().getPlot());
        List<EpgSource> sources = offMain(() -> EpgDatabase.getInstance(context).sourceDao().getAllSources(false));
        assertEquals(server.address() + "/xmltv.php?username=user&password=pass", sources.get(0).getEpgUrl());
    }

    @Test
    public void expiredXtreamAccountIsKeptWithItsPastExpiry() throws Exception {
        Files.writeString(catalogue.resolve("xtream/account.properties"), "username=user\npassword=pass\nexp_date=946684800\n");
        Playlist playlist = update(xtream("pass"));

        assertFalse(playlist.isUpdateFailed());
        assertEquals(946684800L, playlist.getXcExpiration());
    }

    @Test
    public void headerEpgDownloadsAndImportsGzip() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        SimpleDateFormat xmltv = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.ROOT);
        xmltv.setTimeZone(TimeZone.getTimeZone("UTC"));
        String guide = "<?xml version=\"1.0\"?><tv><channel id=\"news.one\"><display-name>News One</display-name></channel>"
                + "<programme start=\"" + xmltv.format(new Date((now - 600) * 1000)) + "\" stop=\"" + xmltv.format(new Date((now + 3000) * 1000))
                + "\" channel=\"news.one\"><title>Evening news</title></programme></tv>";
        try (OutputStream out = new GZIPOutputStream(Files.newOutputStream(catalogue.resolve("guide.xml.gz")))) {
            out.write(guide.getBytes(StandardCharsets.UTF_8));
        }
        Playlist playlist = update(m3u(server.address() + "/list.m3u"));
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);

        EpgUpdater.getInstance(context).startUpdate();
        for (int i = 0; i < 300 && AppUtils.insertEpgSourceFlag; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(AppUtils.insertEpgSourceFlag);
        assertFalse(offMain(() -> EpgDatabase.getInstance(context).programDao().hasNoPrograms()));
        assertEquals("Evening news", offMain(() -> PlaylistLoader.findChannelEpg(context, channels(playlist, 0).get(0))).getBroadcastName());
    }

    @Test
    public void wrongPasswordOrUnreachableUrlLeavesThePlaylistFailed() throws Exception {
        List<String> messages = new ArrayList<>();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { messages.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        PlaylistLoader.LOG.addHandler(handler);
        try {
            assertTrue(update(xtream("wrong")).isUpdateFailed());
            assertTrue(messages.contains("Playlist is corrupted!"));
            assertTrue(update(m3u("http://127.0.0.1:1/gone.m3u")).isUpdateFailed());
            assertTrue(messages.contains("Playlist is empty!"));
        } finally {
            PlaylistLoader.LOG.removeHandler(handler);
        }
    }

    @Test
    public void updateFrequencyDecidesWhenAPlaylistIsRefreshed() {
        long now = System.currentTimeMillis() / 1000;
        assertTrue(due(1, now - 21700, false, false));   // every 6 hours, last update 6 h 1 min ago
        assertFalse(due(1, now - 100, false, false));
        assertTrue(due(1, now - 100, true, false));      // a failed update is always retried
        assertFalse(due(5, 1, false, false));            // "never" refreshes only when forced
        assertTrue(due(5, 1, false, true));
    }

    private boolean due(int frequency, long lastUpdated, boolean failed, boolean force) {
        StreamUtils.updatingPlaylistIds = null;
        Playlist playlist = m3u("http://127.0.0.1:1/list.m3u");
        playlist.setId(42);
        playlist.setUpdateFrequency(frequency);
        playlist.setLastUpdated(lastUpdated);
        playlist.setUpdateFailed(failed);
        return PlaylistUpdater.needsUpdate(playlist, force, false);
    }

    @Test
    public void editorsSaveAnM3uPlaylistAndAnXtreamAccount() throws Exception {
        String source = server.address() + "/list.m3u";
        for (int attempt = 0; attempt < 2; attempt++) {
            SrcPlaylistActivity m3uEditor = Robolectric.buildActivity(SrcPlaylistActivity.class).setup().get();
            ((EditText) m3uEditor.views.nameEdit).setText("Home");
            ((EditText) m3uEditor.views.sourceEdit).setText(source);
            m3uEditor.onOptionsItemSelected(new RoboMenuItem(R.id.save));
            awaitMain(() -> offMain(() -> PlaylistDatabase.getInstance(context).playlistDao().getIdBySource(source)) != 0L
                    && (m3uEditor.isFinishing() || ShadowToast.getLatestToast() != null));
        }
        // The second save of the same source gets the app's duplicate message.
        assertEquals(context.getString(R.string.playlist_already_exists), ShadowToast.getTextOfLatestToast());

        XCPlaylistActivity xcEditor = Robolectric.buildActivity(XCPlaylistActivity.class).setup().get();
        xcEditor.viewModel.nameEdit.setText("Account");
        xcEditor.viewModel.serverEdit.setText(server.address());
        xcEditor.viewModel.loginEdit.setText("user");
        xcEditor.viewModel.passwordEdit.setText("wrong");
        xcEditor.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        awaitMain(() -> xcEditor.viewModel.passwordEdit.getError() != null);
        xcEditor.viewModel.passwordEdit.setText("pass");
        xcEditor.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        awaitMain(() -> offMain(() -> PlaylistDatabase.getInstance(context).playlistDao().getIdBySource(server.address())) != 0L);
        Playlist account = offMain(() -> PlaylistDatabase.getInstance(context).playlistDao().getPlaylistById(
                PlaylistDatabase.getInstance(context).playlistDao().getIdBySource(server.address())));
        assertEquals("user", account.getXcLogin());
        // Edited, the account keeps the user agent typed for it.
        XCPlaylistActivity accountEditor = Robolectric.buildActivity(XCPlaylistActivity.class, new Intent(context, XCPlaylistActivity.class)
                .putExtra(Playlist.PLAYLIST_DATA, new Gson().toJson(account))).setup().get();
        accountEditor.viewModel.userAgentCheckBox.setChecked(false);
        accountEditor.viewModel.userAgentEdit.setText("Box/2.0");
        accountEditor.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        awaitMain(() -> "Box/2.0".equals(offMain(() -> PlaylistDatabase.getInstance(context).playlistDao().getPlaylistById(account.getId())).getUserAgent()));

        // With a panel address set, the server is chosen from the panel's list instead of typed.
        Files.writeString(catalogue.resolve("panel.json"), "[{\"name\":\"Local\",\"url\":\"" + server.address() + "\"}]");
        app.ui2.MmkvStore.defaultStore.encode("PanelUrl", server.address() + "/panel.json");
        try {
            XCPlaylistActivity panelEditor = Robolectric.buildActivity(XCPlaylistActivity.class).setup().get();
            awaitMain(() -> panelEditor.viewModel.serverSpinner.getAdapter() != null && panelEditor.viewModel.serverSpinner.getAdapter().getCount() == 1);
            assertEquals(server.address(), com.PanelHelper.getSelectedUrl(panelEditor.viewModel.serverSpinner));
        } finally {
            app.ui2.MmkvStore.defaultStore.removeValueForKey("PanelUrl");
        }
    }

    private static void awaitMain(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.call());
    }

    private Playlist m3u(String source) {
        Playlist playlist = Playlist.builder().build();
        playlist.setName("Playlist");
        playlist.setSource(source);
        return playlist;
    }

    private Playlist xtream(String password) {
        Playlist playlist = m3u(server.address());
        playlist.setXcLogin("user");
        playlist.setXcPassword(password);
        playlist.setXcShowChannels(true);
        playlist.setXcShowMovies(true);
        playlist.setXcShowSeries(true);
        return playlist;
    }

    /** Stores the playlist, marks it as updating and runs the app's update on a worker thread. */
    private Playlist update(Playlist playlist) throws Exception {
        playlist.setEnabled(true);
        playlist.setLoadEpg(true);
        playlist.setUseAllEpgs(true);
        return offMain(() -> {
            PlaylistDatabase.getInstance(context).playlistDao().insertPlaylist(playlist);
            playlist.setId(PlaylistDatabase.getInstance(context).playlistDao().getIdBySource(playlist.getSource()));
            PlaylistUpdater.needsUpdate(playlist, true, false);
            PlaylistLoader.updatePlaylist(context, playlist, false);
            return PlaylistDatabase.getInstance(context).playlistDao().getPlaylistById(playlist.getId());
        });
    }

    private List<String> groupNames(Playlist playlist, int type) throws Exception {
        return offMain(() -> PlaylistDatabase.getInstance(context).categoryDao().queryGroups(type, playlist.getId()))
                .stream().map(Group::getName).collect(Collectors.toList());
    }

    private List<Channel> channels(Playlist playlist, int type) throws Exception {
        return offMain(() -> PlaylistDatabase.getInstance(context).channelDao().queryByGroupPage(type, playlist.getId(), 0, "televizo-all"));
    }

    // Room refuses queries on the main thread, which is the test thread under Robolectric.
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
