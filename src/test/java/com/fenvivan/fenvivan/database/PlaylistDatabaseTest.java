package com.fenvivan.fenvivan.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.playlists.Playlist;

import app.database.schema.SchemaOpenDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.bridge.ChannelDao;
import app.bridge.GroupDao;
import app.bridge.PlaylistDao_Impl;
import app.navigation.PlaylistBuilder;

@RunWith(RobolectricTestRunner.class)
public class PlaylistDatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        if (PlaylistDatabase.INSTANCE != null) {
            PlaylistDatabase.INSTANCE.close();
        }
        PlaylistDatabase.INSTANCE = null;
    }

    // Room refuses queries on the main thread, which is the test thread under Robolectric.
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static Playlist playlist(String name, String source, boolean enabled) {
        PlaylistBuilder builder = Playlist.builder();
        builder.name = name;
        builder.nameSet = true;
        builder.source = source;
        builder.sourceSet = true;
        builder.enabled = enabled;
        builder.selectedEpgs = Arrays.asList(3L, 7L);
        builder.selectedEpgsSet = true;
        return builder.build();
    }

    private static Channel channel(long playlistId, String name, String group, int type) {
        Channel channel = new Channel();
        channel.setPlaylistId(playlistId);
        channel.setName(name);
        channel.setSource("http://127.0.0.1/" + name);
        channel.setGroupName(group);
        channel.setItemType(type);
        channel.setPlaylistSource("list.m3u");
        channel.setGroupNamesFoundForChannel(new ArrayList<>(Arrays.asList(group, "Extra")));
        return channel;
    }

    @Test
    public void playlistGroupsAndChannelsAreWrittenAndReadBack() throws Exception {
        PlaylistDatabase database = PlaylistDatabase.getInstance(context);
        offMain(() -> {
            PlaylistDao_Impl playlistDao = database.playlistDao();
            playlistDao.insertPlaylist(playlist("Home", "list.m3u", true));
            long id = playlistDao.getIdBySource("list.m3u");
            assertTrue(id > 0);
            Playlist stored = playlistDao.getPlaylistById(id);
            assertEquals("Home", stored.getName());
            assertEquals(Arrays.asList(3L, 7L), stored.getSelectedEpgs());

            GroupDao groupDao = database.categoryDao();
            groupDao.insertAdapter.insert(Arrays.asList(new Group(0, id, "News", 2, 0), new Group(0, id, "Films", 1, 1)));
            List<Group> liveGroups = groupDao.queryGroups(0, id);
            assertEquals(1, liveGroups.size());
            assertEquals("News", liveGroups.get(0).getName());

            ChannelDao channelDao = database.channelDao();
            channelDao.insertAdapter.insert(Arrays.asList(channel(id, "One", "News", 0),
                    channel(id, "Two", "News", 0), channel(id, "Film", "Films", 1)));
            assertTrue(channelDao.hasChannels());
            List<Channel> news = channelDao.queryByGroupPage(0, id, 0, "News");
            assertEquals(2, news.size());
            assertEquals(Arrays.asList("News", "Extra"), news.get(0).getGroupNamesFoundForChannel());
            // The all-channels group stands for every channel of the type.
            assertEquals(2, channelDao.queryByGroupPage(0, id, 0, "televizo-all").size());
            assertEquals(1, channelDao.getByPlaylistsAndName(Collections.singletonList(id),
                    Collections.singletonList("list.m3uTwo")).size());
            assertEquals(1, channelDao.getByTypeAndNameGroup(1, id, Collections.singletonList("FilmFilms")).size());

            channelDao.deleteChannels(id);
            groupDao.deleteGroups(id);
            assertFalse(channelDao.hasChannels());
            assertTrue(groupDao.queryGroups(0, id).isEmpty());
            return null;
        });
    }

    @Test
    public void onlyAnEnabledPlaylistBecomesTheDefault() throws Exception {
        PlaylistDatabase database = PlaylistDatabase.getInstance(context);
        offMain(() -> {
            PlaylistDao_Impl playlistDao = database.playlistDao();
            playlistDao.insertPlaylist(playlist("On", "on.m3u", true));
            playlistDao.insertPlaylist(playlist("Off", "off.m3u", false));
            long on = playlistDao.getIdBySource("on.m3u");
            long off = playlistDao.getIdBySource("off.m3u");

            // deletePlaylist(id) runs the "set default" statement, deleteAll clears the flag.
            playlistDao.deletePlaylist(off);
            assertNull(playlistDao.getDefaultPlaylist());
            playlistDao.deletePlaylist(on);
            assertEquals(on, playlistDao.getDefaultPlaylist().getId());
            playlistDao.deleteAll();
            assertNull(playlistDao.getDefaultPlaylist());

            assertEquals(1, playlistDao.getEnabledPlaylists(true).size());
            // The manual order puts sort ids 1, 2 first and 0 last; disabled rows are listed too.
            playlistDao.setSortId(on, 2);
            playlistDao.setSortId(off, 1);
            List<Playlist> all = playlistDao.getAllPlaylists(true);
            assertEquals(Arrays.asList("Off", "On"), Arrays.asList(all.get(0).getName(), all.get(1).getName()));
            playlistDao.updateEnabled(on, true);
            assertTrue(playlistDao.getPlaylistById(on).isUpdateFailed());
            playlistDao.deletePlaylist(playlistDao.getPlaylistById(off));
            assertEquals(0, playlistDao.getIdBySource("off.m3u"));
            // source = NULL matches no row.
            assertEquals(0, playlistDao.getIdBySource(null));
            return null;
        });
    }

    @Test
    public void createdTablesMatchTheSchemaTheMigrationsAreCheckedAgainst() throws Exception {
        PlaylistDatabase database = PlaylistDatabase.getInstance(context);
        assertTrue(offMain(() -> new SchemaOpenDelegate((PlaylistDatabase_Impl) database)
                .onValidateSchema(database.getOpenHelper().getWritableDatabase()).isValid));
    }
}
