package com.fenvivan.fenvivan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.AbsListView;

import com.fenvivan.fenvivan.channelList.ChannelListActivity;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.m3u.PlaylistLoader;
import com.fenvivan.fenvivan.playlists.Playlist;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.groups.GroupsFragment;
import app.util.StreamUtils;

/** The main screen on a stored playlist: its groups as a page, and a group opens its channels. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        if (PlaylistDatabase.INSTANCE != null) {
            PlaylistDatabase.INSTANCE.close();
            PlaylistDatabase.INSTANCE = null;
        }
    }

    @Test
    public void groupsOfTheStoredPlaylistAndAGroupOpensItsChannels() throws Exception {
        File file = folder.newFile("home.m3u");
        Files.writeString(file.toPath(), "#EXTM3U\n#EXTINF:-1 group-title=\"News\",News One\nhttp://127.0.0.1:1/1.ts\n"
                + "#EXTINF:-1 group-title=\"News\",News Two\nhttp://127.0.0.1:1/2.ts\n"
                + "#EXTINF:-1 group-title=\"Sport\",Sport One\nhttp://127.0.0.1:1/3.ts\n");
        Playlist playlist = Playlist.builder().build();
        playlist.setName("Home");
        playlist.setSource(file.getAbsolutePath());
        playlist.setEnabled(true);
        Playlist stored = offMain(() -> {
            PlaylistDatabase.getInstance(context).playlistDao().insertPlaylist(playlist);
            playlist.setId(PlaylistDatabase.getInstance(context).playlistDao().getIdBySource(playlist.getSource()));
            PlaylistLoader.updatePlaylist(context, playlist, false);
            return PlaylistDatabase.getInstance(context).playlistDao().getPlaylistById(playlist.getId());
        });
        StreamUtils.setDefaultPlaylist(stored);

        // From the program's start.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        settle();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();

        assertEquals("Home", main.titleTextView.getText().toString());
        GroupsFragment page = main.currentFragment();
        List<String> names = new ArrayList<>();
        int news = -1;
        for (int i = 0; i < page.groupListAdapter.getCount(); i++) {
            Group group = page.groupListAdapter.getItem(i);
            names.add(group.getName());
            if (group.getName().equals("News")) {
                news = i;
                assertEquals(2, group.getChannelCount());
            }
        }
        assertTrue(names.toString(), names.contains("televizo-all") && names.contains("Sport") && news >= 0);

        AbsListView list = page.currentListView();
        list.performItemClick(null, news, 0);
        Intent channels = shadowOf(main).getNextStartedActivity();
        assertEquals(ChannelListActivity.class.getName(), channels.getComponent().getClassName());
        assertEquals("News", StreamUtils.currentGroup.getName());
    }

    /** Lets the background loads and the delayed steps finish. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    // Room refuses queries on the main thread, which is the test thread under Robolectric.
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
