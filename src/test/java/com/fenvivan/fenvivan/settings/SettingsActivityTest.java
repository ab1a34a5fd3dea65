package com.fenvivan.fenvivan.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.apex.io.R;
import com.fenvivan.fenvivan.account.AccActivity;
import com.fenvivan.fenvivan.backup.BackupActivity;
import com.fenvivan.fenvivan.epg.EpgActivity;
import com.fenvivan.fenvivan.playlists.PlaylistActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.settings.list.SettingsItem;
import app.ui2.MmkvStore;
import app.util.DeviceUtils;
import app.util.NativeBridge;

/** Every settings row opens what it names; the guarded rows ask for the parental password first. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @After
    public void clear() {
        MmkvStore.defaultStore.removeValueForKey("Pwd");
        NativeBridge.setPremium(false);
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        SettingsActivity activity = start();
        assertEquals(PlaylistActivity.class.getName(), click(activity, R.string.item_all_playlists).getComponent().getClassName());
        assertEquals(EpgActivity.class.getName(), click(activity, R.string.item_all_epg).getComponent().getClassName());
        assertEquals(BackupActivity.class.getName(), click(activity, R.string.settings_backup).getComponent().getClassName());
        assertEquals(DataDeletionActivity.class.getName(), click(activity, R.string.settings_data_deletion).getComponent().getClassName());
        assertEquals(MoreSettingsActivity.class.getName(), click(activity, R.string.item_more_settings).getComponent().getClassName());
        assertEquals(HelpActivity.class.getName(), click(activity, R.string.item_help).getComponent().getClassName());
        // Unpaid: the purchase row is there and opens the account screen.
        assertEquals(AccActivity.class.getName(), click(activity, R.string.item_purchase_app).getComponent().getClassName());
        Intent themes = click(activity, R.string.settings_themes);
        assertEquals(OptionsActivity.class.getName(), themes.getComponent().getClassName());
        assertEquals(27, themes.getIntExtra("OptionsType", -1));
        assertEquals(11, click(activity, R.string.item_app_language).getIntExtra("OptionsType", -1));
    }

    @Test
    public void guardedRowsAskForThePasswordFirst() throws Exception {
        NativeBridge.setPremium(true);
        MmkvStore.defaultStore.encode("Pwd", DeviceUtils.hashPassword("1234"));
        SettingsActivity activity = start();
        assertNull(click(activity, R.string.item_all_playlists));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("parental_control_tag"));
    }

    @Test
    public void updatePlaylistFetchesItAgainAndTheMainScreenShowsTheNewGroup() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        java.nio.file.Path list = java.nio.file.Files.createTempDirectory("catalogue").resolve("list.m3u");
        String m3u = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",News One\nhttp://127.0.0.1:1/1.ts\n";
        java.nio.file.Files.writeString(list, m3u);
        provider.ProviderServer server = new provider.ProviderServer(list.getParent(), 0).start();
        com.fenvivan.fenvivan.playlists.Playlist playlist = com.fenvivan.fenvivan.playlists.Playlist.builder().build();
        playlist.setName("Home");
        playlist.setSource(server.address() + "/list.m3u");
        playlist.setEnabled(true);
        com.fenvivan.fenvivan.database.PlaylistDatabase database = com.fenvivan.fenvivan.database.PlaylistDatabase.getInstance(context);
        app.util.StreamUtils.setDefaultPlaylist(java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
            database.playlistDao().insertPlaylist(playlist);
            return database.playlistDao().getPlaylistById(database.playlistDao().getIdBySource(playlist.getSource()));
        }).get());
        org.robolectric.android.controller.ActivityController<com.fenvivan.fenvivan.MainActivity> main =
                Robolectric.buildActivity(com.fenvivan.fenvivan.MainActivity.class).setup();
        awaitGroup(main.get(), "News");
        java.nio.file.Files.writeString(list, m3u + "#EXTINF:-1 group-title=\"Sport\",Sport One\nhttp://127.0.0.1:1/2.ts\n");
        main.pause().stop();
        SettingsActivity activity = start();
        androidx.fragment.app.DialogFragment confirm = new androidx.fragment.app.DialogFragment();
        confirm.show(activity.getSupportFragmentManager(), "playlist_update_tag");
        shadowOf(Looper.getMainLooper()).idle();
        activity.onSecondaryClick(confirm);
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        main.restart().resume();
        awaitGroup(main.get(), "Sport");
        server.stop();
        database.close();
        com.fenvivan.fenvivan.database.PlaylistDatabase.INSTANCE = null;
    }

    private static void awaitGroup(com.fenvivan.fenvivan.MainActivity main, String name) throws InterruptedException {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < 200 && !names.contains(name); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            names.clear();
            app.groups.GroupsFragment page = main.currentFragment();
            for (int g = 0; page != null && page.groupListAdapter != null && g < page.groupListAdapter.getCount(); g++)
                names.add(page.groupListAdapter.getItem(g).getName());
        }
        assertTrue(names.toString(), names.contains(name));
    }

    private static SettingsActivity start() throws InterruptedException {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity;
    }

    /** Clicks the row titled by resId and returns the activity it started, or null. */
    private static Intent click(SettingsActivity activity, int resId) {
        String title = activity.getString(resId);
        ListView list = (ListView) activity.presenter.secondary;
        for (int i = 0; i < activity.optionItems.size(); i++) {
            if (title.equals(((SettingsItem) activity.optionItems.get(i)).title)) {
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row " + title);
    }
}
