package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.playlists.Playlist;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.Executors;

import app.channel.sheet.XtreamTestServer;

/** The details popup of a film and of a series, loaded from the account's player_api.php. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailsDialogTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private XtreamTestServer server;

    @After
    public void tearDown() {
        server.stop();
        if (PlaylistDatabase.INSTANCE != null) {
            PlaylistDatabase.INSTANCE.close();
            PlaylistDatabase.INSTANCE = null;
        }
    }

    @Test
    public void filmAndSeriesDetails() throws Exception {
        server = new XtreamTestServer(Map.of(
                "get_vod_info", "{\"info\":{\"plot\":\"A film.\",\"director\":\"Ann Lee\",\"genre\":\"Drama\",\"releasedate\":\"2020-01-01\",\"cast\":\"Bo, Cy\"}}",
                "get_series_info", "{\"info\":{\"plot\":\"A show.\",\"genre\":\"Comedy\"},\"episodes\":{}}"));
        long playlistId = account();

        PopupVideoDetailsBinding film = show(video(1, playlistId));
        assertEquals("A film.", film.popupVideoDescription.getText().toString());
        assertEquals("Ann Lee", film.popupVideoDirectorDescription.getText().toString());
        assertEquals("Bo, Cy", film.popupVideoCastDescription.getText().toString());
        assertEquals("2020-01-01", film.popupVideoReleaseDateDescription.getText().toString());
        assertEquals(View.GONE, film.popupVideoLoadingView.getVisibility());

        PopupVideoDetailsBinding show = show(video(2, playlistId));
        assertEquals("A show.", show.popupVideoDescription.getText().toString());
        assertEquals("Comedy", show.popupVideoGenreDescription.getText().toString());
    }

    private long account() throws Exception {
        Playlist playlist = Playlist.builder().build();
        playlist.setName("Account");
        playlist.setSource(server.address());
        playlist.setXcLogin("user");
        playlist.setXcPassword("pass");
        return Executors.newSingleThreadExecutor().submit(() -> {
            PlaylistDatabase.getInstance(context).playlistDao().insertPlaylist(playlist);
            return PlaylistDatabase.getInstance(context).playlistDao().getIdBySource(playlist.getSource());
        }).get();
    }

    private static Channel video(int itemType, long playlistId) {
        Channel channel = new Channel();
        channel.setName(itemType == 1 ? "Film" : "Show");
        channel.setItemType(itemType);
        channel.setXcVodId(5);
        channel.setXcSeriesId(7);
        channel.setPlaylistId(playlistId);
        return channel;
    }

    private static PopupVideoDetailsBinding show(Channel channel) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoDetailsDialog dialog = new VideoDetailsDialog();
        dialog.channel = channel;
        dialog.show(activity.getSupportFragmentManager(), null);
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (dialog.binding.popupVideoLoadingView.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end);
        assertTrue(dialog.binding.popupVideoDescriptionScrollview.getVisibility() == View.VISIBLE);
        return dialog.binding;
    }
}
