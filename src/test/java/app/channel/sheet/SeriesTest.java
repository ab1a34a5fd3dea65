package app.channel.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.m3u.SeriesEpisode;
import com.fenvivan.fenvivan.playlists.Playlist;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.playback.WatchHistory;
import app.util.StreamUtils;

/**
 * A series of an Xtream account: its seasons, a season's episodes, playing one, marking one or a
 * whole season watched, the next-episode label and the season wrap-around.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesTest {

    private static final String SERIES_INFO = "{\"info\":{\"plot\":\"A show.\"},\"episodes\":{"
            + "\"1\":[{\"id\":\"101\",\"episode_num\":1,\"title\":\"Show - S01E01 - Pilot\",\"container_extension\":\"mp4\",\"season\":1},"
            + "{\"id\":\"102\",\"episode_num\":2,\"title\":\"Show - S01E02 - Second\",\"container_extension\":\"mp4\",\"season\":1}],"
            + "\"2\":[{\"id\":\"201\",\"episode_num\":1,\"title\":\"Show - S02E01 - Back\",\"container_extension\":\"mkv\",\"season\":2}]}}";

    private final Context context = RuntimeEnvironment.getApplication();
    private XtreamTestServer server;
    private Channel series;
    private final Group group = Group.builder().build();

    @Before
    public void setUp() throws Exception {
        server = new XtreamTestServer(Map.of("get_series_info", SERIES_INFO));
        Playlist playlist = Playlist.builder().build();
        playlist.setName("Account");
        playlist.setSource(server.address());
        playlist.setXcLogin("user");
        playlist.setXcPassword("pass");
        playlist.setEnabled(true);
        long id = offMain(() -> {
            PlaylistDatabase.getInstance(context).playlistDao().insertPlaylist(playlist);
            return PlaylistDatabase.getInstance(context).playlistDao().getIdBySource(playlist.getSource());
        });
        series = new Channel();
        series.setName("Show");
        series.setItemType(2);
        series.setXcSeriesId(7);
        series.setXcSeriesSeason(-1);
        series.setPlaylistId(id);
    }

    @After
    public void tearDown() {
        server.stop();
        if (PlaylistDatabase.INSTANCE != null) {
            PlaylistDatabase.INSTANCE.close();
            PlaylistDatabase.INSTANCE = null;
        }
    }

    @Test
    public void seasonsThenAnEpisodeListThenPlay() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EpisodeListFragment seasons = new EpisodeListFragment();
        seasons.channel = series;
        seasons.group = group;
        seasons.setContainerId(android.R.id.content);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, seasons).commitNow();
        waitFor(() -> seasons.adapter.getCount() == 2);

        ListView list = (ListView) seasons._binding.quaternary;
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        XcSeriesEpisodesFragment episodes = (XcSeriesEpisodesFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment-episode");
        assertNotNull(episodes);
        waitFor(() -> episodes.adapter != null && episodes.adapter.getCount() == 1);
        assertEquals(2, episodes.channel.getXcSeriesSeason());
        assertEquals(server.address() + "/series/user/pass/201.mkv", episodes.adapter.items.get(0).getSource());
    }

    @Test
    public void playingAnEpisodeOpensThePlayerWithTheNextEpisodeLabel() {
        // The channel list needs a current group (it closes without one).
        group.setName("Series");
        StreamUtils.currentGroup = group;
        ChannelListActivity activity = Robolectric.buildActivity(ChannelListActivity.class).setup().get();
        series.setXcSeriesSeason(1);
        XcSeriesEpisodesFragment episodes = new XcSeriesEpisodesFragment();
        episodes.setup(series, group, false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, episodes).commitNow();
        waitFor(() -> episodes.adapter.getCount() == 2);

        assertTrue(episodes.playEpisode(0));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelDetailsActivity.class.getName(), started.getComponent().getClassName());
        Channel playing = StreamUtils.getCurrentChannel();
        // The stored source is "series id%!{amen}!%episode URL"; getSource gives the URL part.
        assertEquals("7", playing.getSourceOrSeriesId());
        assertEquals(server.address() + "/series/user/pass/101.mp4", playing.getSource());
        assertEquals("Episode 1 (Pilot)", playing.getBroadcastName());
        assertEquals("Episode 2 (Second)", playing.getBroadcastNextName());
        assertEquals("101", playing.getXcSeriesEpisodeId());
    }

    @Test
    public void seasonsWrapAroundBothWays() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        series.setXcSeriesSeason(2);
        XcSeriesEpisodesFragment episodes = new XcSeriesEpisodesFragment();
        episodes.setup(series, group, false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, episodes).commitNow();
        waitFor(() -> episodes.adapter.getCount() == 1);

        episodes.switchSeason(true);
        waitFor(() -> episodes.adapter.getCount() == 2);
        assertEquals(1, episodes.channel.getXcSeriesSeason());
        episodes.switchSeason(false);
        waitFor(() -> episodes.adapter.getCount() == 1);
        assertEquals(2, episodes.channel.getXcSeriesSeason());
    }

    @Test
    public void longPressesMarkAnEpisodeAndThenItsWholeSeasonWatched() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        series.setXcSeriesSeason(1);
        XcSeriesEpisodesFragment episodes = new XcSeriesEpisodesFragment();
        episodes.setup(series, group, false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, episodes).commitNow();
        waitFor(() -> episodes.adapter.getCount() == 2);
        SeriesEpisode first = episodes.adapter.items.get(0);
        SeriesEpisode second = episodes.adapter.items.get(1);

        // A long press on an episode opens its sheet; the sheet's watched button
        ListView list = (ListView) episodes.binding.quaternary;
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ChannelSheetFragment sheet = (ChannelSheetFragment) episodes.getChildFragmentManager().getFragments().get(0);
        sheet.binding.watchedButton.performClick();
        assertTrue(WatchHistory.isWatched(first));
        assertFalse(WatchHistory.isWatched(second));

        // A long press on a season opens its sheet, whose watched button marks every episode
        EpisodeListFragment seasons = new EpisodeListFragment();
        seasons.channel = series;
        seasons.group = group;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, seasons).commitNow();
        waitFor(() -> seasons.adapter.getCount() == 2);
        ListView seasonList = (ListView) seasons._binding.quaternary;
        assertTrue(seasonList.getOnItemLongClickListener().onItemLongClick(seasonList, null, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ChannelActionsFragment seasonSheet = (ChannelActionsFragment) seasons.getChildFragmentManager().getFragments().get(0);
        seasonSheet.binding.watchedButton.performClick();
        waitFor(() -> WatchHistory.isWatched(second));
        assertTrue(WatchHistory.isWatched(first));
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("timed out");
    }

    // Room refuses queries on the main thread, which is the test thread under Robolectric.
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
