package com.fenvivan.fenvivan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.AbsListView;

import com.fenvivan.fenvivan.channelList.ChannelListActivity;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.playlists.Playlist;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.groups.GroupBuilder;
import app.groups.GroupsFragment;
import app.util.StreamUtils;

/**
 * The main screen on playlists stored through the app's DAOs: groups as a page, a group opens its
 * channels, switching playlist from the drop-down, sort, and blocking a group behind the password.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        if (PlaylistDatabase.INSTANCE != null) { PlaylistDatabase.INSTANCE.close(); PlaylistDatabase.INSTANCE = null; }
        for (String key : new String[]{"StartAppFromLastChannel", "HidePlaylistUrlOnMainScreen", "PlaylistsUpdatedOnAppStart",
                "UpdateInfo", "EnableUpdateNotifications"})
            app.ui2.MmkvStore.defaultStore.removeValueForKey(key);
        app.util.NativeBridge.setPremium(false);
    }

    @Test
    public void groupsOfTheStoredPlaylistAndAGroupOpensItsChannels() throws Exception {
        Playlist playlist = Playlist.builder().build();
        playlist.setName("Home");
        playlist.setSource("/x/home.m3u");
        playlist.setEnabled(true);
        playlist.setLastUpdated(100L);
        Playlist stored = offMain(() -> {
            PlaylistDatabase.getInstance(context).playlistDao().insertPlaylist(playlist);
            long id = PlaylistDatabase.getInstance(context).playlistDao().getIdBySource(playlist.getSource());
            for (String[] g : new String[][]{{"televizo-all", "3"}, {"News", "2"}, {"Sport", "1"}}) {
                GroupBuilder b = Group.builder();
                b.playlistId = id; b.setName(g[0]); b.channelCount = Integer.parseInt(g[1]); b.type = 0;
                PlaylistDatabase.getInstance(context).categoryDao().insertAdapter.insert(b.build());
            }
            return PlaylistDatabase.getInstance(context).playlistDao().getPlaylistById(id);
        });
        StreamUtils.setDefaultPlaylist(stored);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertEquals("Home", main.titleTextView.getText().toString());
        GroupsFragment page = main.currentFragment();
        List<String> names = new ArrayList<>();
        int news = -1;
        for (int i = 0; i < page.groupListAdapter.getCount(); i++) {
            Group group = page.groupListAdapter.getItem(i);
            names.add(group.getName());
            if (group.getName().equals("News")) news = i;
        }
        assertTrue(names.toString(), names.contains("Sport") && news >= 0);
        AbsListView list = page.currentListView();
        list.performItemClick(null, news, 0);
        Intent channels = shadowOf(main).getNextStartedActivity();
        assertEquals(ChannelListActivity.class.getName(), channels.getComponent().getClassName());
        assertEquals("News", StreamUtils.currentGroup.getName());
    }

    @Test
    public void switchPlaylistFromTheDropDownAndSort() throws Exception {
        Playlist a = playlist("Home", "/x/home.m3u", "News");
        Playlist b = playlist("Away", "/x/away.m3u", "Films");
        StreamUtils.setDefaultPlaylist(a);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertEquals(2, main.playlistAdapter.getItemCount());
        int away = ((Playlist) main.playlistAdapter.items.get(0)).getName().equals("Away") ? 0 : 1;
        app.navigation.DragSelectionViewHolder holder = main.playlistAdapter.onCreateViewHolder(main.binding.playlistList, 0);
        main.playlistAdapter.onBindViewHolder(holder, away);
        holder.itemView.performClick();
        settle();
        assertEquals("Away", StreamUtils.getDefaultPlaylist().getName());
        assertEquals("Away", main.titleTextView.getText().toString());
        GroupsFragment page = main.currentFragment();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < page.groupListAdapter.getCount(); i++) names.add(page.groupListAdapter.getItem(i).getName());
        assertTrue(names.toString(), names.contains("Films") && !names.contains("News"));
        // The choice is stored: global search reads the stored default.
        assertEquals("Away", offMain(() -> PlaylistDatabase.getInstance(context).playlistDao().getDefaultPlaylist()).getName());

        // Sort A to Z: stored per playlist.
        org.robolectric.fakes.RoboMenuItem item = new org.robolectric.fakes.RoboMenuItem(com.apex.io.R.id.sort_ascending);
        main.onOptionsItemSelected(item);
        assertTrue(app.ui2.MmkvStore.defaultStore.decodeStringSet("GroupListSorting", new java.util.HashSet<>())
                .contains(StreamUtils.getDefaultPlaylist().getId() + "%!{amen}!%1"));
    }

    @Test
    public void blockAGroupBehindTheParentalPassword() throws Exception {
        app.util.NativeBridge.setPremium(true);
        app.ui2.MmkvStore.defaultStore.encode("Pwd", app.util.DeviceUtils.hashPassword("1234"));
        app.ui2.MmkvStore.sharedPreferencesStore.edit().putBoolean("HideBlockedGroups", true);
        Playlist home = playlist("Home", "/x/home.m3u", "News");
        StreamUtils.setDefaultPlaylist(home);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        GroupsFragment page = main.currentFragment();
        int news = -1;
        for (int i = 0; i < page.groupListAdapter.getCount(); i++) if (page.groupListAdapter.getItem(i).getName().equals("News")) news = i;
        page.onItemLongClick(null, null, news, 0);
        settle();
        app.slowmotion.options.GroupOptionsDialogFragment options = (app.slowmotion.options.GroupOptionsDialogFragment)
                main.getSupportFragmentManager().findFragmentByTag("group_options");
        ((android.widget.Button) options.binding.parentalButton).performClick();
        settle();
        app.ui2.ParentalControlDialog password = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof app.ui2.ParentalControlDialog) password = (app.ui2.ParentalControlDialog) f;
        ((android.widget.EditText) password.binding.ˆיʾ).setText("9999");
        ((android.widget.Button) password.binding.ʲʴʾ).performClick();
        assertEquals(main.getString(com.apex.io.R.string.error_incorrect_password), ((android.widget.EditText) password.binding.ˆיʾ).getError().toString());
        assertTrue(!app.playback.BlockManager.isGroupBlocked(0, "/x/home.m3u", "News"));
        ((android.widget.EditText) password.binding.ˆיʾ).setText("1234");
        ((android.widget.Button) password.binding.ʲʴʾ).performClick();
        settle();
        assertTrue(app.playback.BlockManager.isGroupBlocked(0, "/x/home.m3u", "News"));
        // Blocked groups are hidden: closing the options drops the group from the page's lists.
        options.dismiss();
        settle();
        assertTrue(page.groupListAdapter.allGroups.stream().noneMatch(g -> g.getName().equals("News")));
        assertTrue(page.groupListAdapter.groups.stream().noneMatch(g -> g.getName().equals("News")));
        app.ui2.MmkvStore.sharedPreferencesStore.edit().putBoolean("HideBlockedGroups", false);
        app.ui2.MmkvStore.defaultStore.removeValueForKey("Pwd");
        app.util.NativeBridge.setPremium(false);
    }

    @Test
    public void renameAGroupAndOpenTheToolbarScreens() throws Exception {
        app.util.NativeBridge.setPremium(true);
        Playlist home = playlist("Home", "/x/home.m3u", "News");
        StreamUtils.setDefaultPlaylist(home);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        GroupsFragment page = main.currentFragment();
        int news = -1;
        for (int i = 0; i < page.groupListAdapter.getCount(); i++) if (page.groupListAdapter.getItem(i).getName().equals("News")) news = i;
        Group group = page.groupListAdapter.getItem(news);
        page.onItemLongClick(null, null, news, 0);
        settle();
        app.slowmotion.options.GroupOptionsDialogFragment options = (app.slowmotion.options.GroupOptionsDialogFragment)
                main.getSupportFragmentManager().findFragmentByTag("group_options");
        ((android.widget.Button) options.binding.editNameButton).performClick();
        settle();
        app.ui2.DeviceNameDialogFragment rename = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof app.ui2.DeviceNameDialogFragment) rename = (app.ui2.DeviceNameDialogFragment) f;
        // The Reset button puts the group's own name back.
        ((android.widget.EditText) rename.binding.name).setText("x");
        rename.dialog.findViewById(com.apex.io.R.id.device_reset).performClick();
        assertEquals("News", ((android.widget.EditText) rename.binding.name).getText().toString());
        ((android.widget.EditText) rename.binding.name).setText("Headlines");
        ((android.widget.Button) rename.binding.save).performClick();
        settle();
        assertEquals("Headlines", app.playback.DisplayNameStore.getGroupDisplayName(group));
        app.util.NativeBridge.setPremium(false);

        // The toolbar's screens.
        int[] actions = {com.apex.io.R.id.action_settings, com.apex.io.R.id.action_playlists, com.apex.io.R.id.action_add_xc};
        Class<?>[] screens = {com.fenvivan.fenvivan.settings.SettingsActivity.class, com.fenvivan.fenvivan.playlists.PlaylistActivity.class,
                com.fenvivan.fenvivan.playlists.XCPlaylistActivity.class};
        for (int i = 0; i < actions.length; i++) {
            main.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(actions[i]));
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Favourites opens the favourites group's channels.
        main.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(com.apex.io.R.id.action_favorites));
        assertEquals(ChannelListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("televizo-fav", StreamUtils.currentGroup.getName());
        // Dragging groups into an own order is premium-only.
        main.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(com.apex.io.R.id.sort_manual));
        assertEquals(main.getString(com.apex.io.R.string.available_only_in_premium), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Searching filters the page's groups.
        main.onQueryTextChange("zzz");
        settle();
        assertEquals(0, page.groupListAdapter.getCount());
        main.onQueryTextChange("");
        settle();
        assertTrue(page.groupListAdapter.getCount() > 0);
    }

    @Test
    public void restoredPurchasesArePremiumOnlyForTheAppsOwnProduct() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onPurchasesRestored(List.of(new com.android.billingclient.api.Purchase("{\"productId\":\"other.app.product\"}", "")));
        assertFalse(app.util.NativeBridge.isPremium());
        // The app's own product id (blank in this build, as on the account page).
        main.onPurchasesRestored(List.of(new com.android.billingclient.api.Purchase("{\"productId\":\"\"}", "")));
        assertTrue(app.util.NativeBridge.isPremium());
    }

    @Test
    public void aConvertedXtreamPlaylistChosenAgainKeepsItsThreeTabs() throws Exception {
        provider.ProviderServer server = new provider.ProviderServer(java.nio.file.Paths.get(getClass().getResource("/provider").toURI()), 0).start();
        try {
            StreamUtils.setDefaultPlaylist(playlist("Provider", server.address() + "/xc.m3u", null));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            for (int i = 0; i < 10 && StreamUtils.getDefaultPlaylist().getXcLogin().isEmpty(); i++) settle();
            assertEquals(server.address(), StreamUtils.getDefaultPlaylist().getSource());
            app.navigation.DragSelectionViewHolder holder = main.playlistAdapter.onCreateViewHolder(main.binding.playlistList, 0);
            main.playlistAdapter.onBindViewHolder(holder, 0);
            holder.itemView.performClick();
            settle();
            assertEquals(3, app.groups.GroupPagerAdapter.pageCount);
            assertEquals("user", StreamUtils.getDefaultPlaylist().getXcLogin());
        } finally {
            server.stop();
        }
    }

    @Test
    public void anUnreachablePlaylistShowsTheErrorAndTheNoticeAndRetriesOnlyOnRefresh() throws Exception {
        android.net.ConnectivityManager connectivity = context.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        int[] updates = {0};
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).registerReceiver(new android.content.BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent intent) { updates[0]++; }
        }, new android.content.IntentFilter("playlist_update_action"));
        StreamUtils.setDefaultPlaylist(playlist("Gone", "http://127.0.0.1:1/gone.m3u", null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        settle();
        app.databinding.ErrorStateBinding error = (app.databinding.ErrorStateBinding) main.currentFragment().binding.ᐧˏʳ;
        assertEquals(android.view.View.VISIBLE, error.container.getVisibility());
        assertEquals(main.getString(com.apex.io.R.string.warning_playlist_bad_provider), main.messageTextView.getText().toString());
        int failed = updates[0];
        settle();
        assertEquals(failed, updates[0]);
        error.button.performClick();
        settle();
        assertEquals(failed + 1, updates[0]);
    }

    @Test
    public void startFromTheLastChannelOpensItInThePlayer() throws Exception {
        app.util.NativeBridge.setPremium(true);
        app.ui2.MmkvStore.defaultStore.encode("StartAppFromLastChannel", true);
        StreamUtils.setStartFromLastChannelCompleted(false);
        com.fenvivan.fenvivan.channel.Channel channel = com.fenvivan.fenvivan.channel.Channel.builder().build();
        channel.setName("News One");
        channel.setSource("http://127.0.0.1:1/1.ts");
        app.ui2.MmkvStore.defaultStore.encode("LastOpenedChannel", StreamUtils.jsonParser.toJson(channel));
        StreamUtils.setDefaultPlaylist(playlist("Home", "/x/home.m3u", "News"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertEquals(com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("News One", StreamUtils.getCurrentChannel().getName());
    }

    @Test
    public void hidePlaylistUrlLeavesTheSourceOffTheToolbar() throws Exception {
        app.ui2.MmkvStore.defaultStore.encode("HidePlaylistUrlOnMainScreen", true);
        StreamUtils.setDefaultPlaylist(playlist("Home", "/x/home.m3u", "News"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertEquals("Home", main.titleTextView.getText().toString());
        assertTrue(!main.sourceView.isShown());
    }

    @Test
    public void anAnnouncedUpdateIsOfferedAtStartUnlessUpdateNotificationsAreOff() {
        app.ui2.MmkvStore.defaultStore.encode("UpdateInfo", "{\"latest_version_code\": 2, \"latest_version_url\": \"http://127.0.0.1:1/a.apk\"}");
        for (boolean enabled : new boolean[]{false, true}) {
            app.ui2.MmkvStore.defaultStore.encode("EnableUpdateNotifications", enabled);
            org.robolectric.shadows.ShadowDialog.reset();
            Robolectric.buildActivity(MainActivity.class).setup();
            assertEquals(enabled, org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d ->
                    d instanceof app.globalsearch.PopupDialog && ((app.globalsearch.PopupDialog) d).target instanceof app.updater.CancelFragment));
        }
    }

    private Playlist playlist(String name, String source, String group) throws Exception {
        Playlist playlist = Playlist.builder().build();
        playlist.setName(name);
        playlist.setSource(source);
        playlist.setEnabled(true);
        playlist.setLastUpdated(100L);
        playlist.setCachedDate(100L);
        return offMain(() -> {
            PlaylistDatabase.getInstance(context).playlistDao().insertPlaylist(playlist);
            long id = PlaylistDatabase.getInstance(context).playlistDao().getIdBySource(playlist.getSource());
            GroupBuilder g = Group.builder();
            g.playlistId = id; g.setName(String.valueOf(group)); g.channelCount = 1; g.type = 0;
            if (group != null) PlaylistDatabase.getInstance(context).categoryDao().insertAdapter.insert(g.build());
            return PlaylistDatabase.getInstance(context).playlistDao().getPlaylistById(id);
        });
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); }
    }

    private static <T> T offMain(Callable<T> work) throws Exception { return Executors.newSingleThreadExecutor().submit(work).get(); }
}
