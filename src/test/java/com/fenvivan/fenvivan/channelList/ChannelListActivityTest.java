package com.fenvivan.fenvivan.channelList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.playlists.Playlist;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import android.os.CancellationSignal;
import android.widget.Toast;

import androidx.media3.session.u2bcu2c6u2b4;

import com.fenvivan.fenvivan.database.EpgDatabase;
import com.fenvivan.fenvivan.epg.EpgSource;

import org.robolectric.shadows.ShadowToast;

import app.bridge.ChannelIdentifierDao;
import app.channel.options.ChannelOptionsDialog;
import app.epg.ChannelEntry;
import app.epg.ChannelName2;
import app.epg.EpgProgram;
import app.globalsearch.SearchFragment;
import app.navigation.PlaylistBuilder;
import app.util.DeviceUtils;
import app.util.NativeBridge;
import io.reactivex.rxjava3.core.Single;
import app.playback.FavouriteStore;
import app.ui2.MmkvStore;
import app.util.StreamUtils;

/** A group's channels from the app's own database: list, filter, sort, multi-select favourites, play. */
@RunWith(RobolectricTestRunner.class)
public class ChannelListActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** Runs the main looper until the condition holds (the loads run on RxJava's io threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private static Channel channel(long playlistId, String name, int number) {
        Channel channel = new Channel();
        channel.setPlaylistId(playlistId);
        channel.setName(name);
        channel.setNumber(number);
        channel.setSource("http://127.0.0.1/" + name);
        channel.setGroupName("News");
        channel.setPlaylistSource("list.m3u");
        channel.setIdentityId(name.toLowerCase() + ".tv");
        channel.setXcRating5Based(number * 2 % 5);
        channel.setXcLastModified(String.valueOf(number % 3));
        return channel;
    }

    @Before
    public void playlistWithOneGroup() throws Exception {
        // A load still running from an earlier test may have opened the database again on that
        // test's files: start from this test's own, empty database.
        close();
        PlaylistDatabase database = PlaylistDatabase.getInstance(context);
        Playlist playlist = offMain(() -> {
            PlaylistBuilder builder = Playlist.builder();
            builder.name = "Home";
            builder.nameSet = true;
            builder.source = "list.m3u";
            builder.sourceSet = true;
            builder.enabled = true;
            builder.lastUpdated = 1000L;
            builder.useAllEpgs = true;
            database.playlistDao().insertPlaylist(builder.build());
            long id = database.playlistDao().getIdBySource("list.m3u");
            // The "set default" statement (PlaylistDao_Impl names it deletePlaylist(id)).
            database.playlistDao().deletePlaylist(id);
            database.categoryDao().insertAdapter.insert(new Group(0, id, "News", 0, 0));
            database.channelDao().insertAdapter.insert(Arrays.asList(channel(id, "Bravo", 1),
                    channel(id, "Alpha", 2), channel(id, "Charlie", 3)));
            return database.playlistDao().getPlaylistById(id);
        });
        StreamUtils.setDefaultPlaylist(playlist);
        // The group pages make a group current like this before they start the list.
        Group group = offMain(() -> database.categoryDao().queryGroups(0, playlist.getId()).get(0));
        String json = new Gson().toJson(group, Group.class);
        StreamUtils.currentGroup = group;
        MmkvStore.defaultStore.encode("CurrentGroup", json);
        // The group's stored order and favourites start from the app's defaults.
        StreamUtils.setListSorting(0, 2, "News");
        for (String name : Arrays.asList("Alpha", "Bravo", "Charlie")) {
            FavouriteStore.setFavouriteTime(channel(playlist.getId(), name, 0), 0L);
        }

        // A programme guide for Bravo: one programme on now, one later.
        long now = DeviceUtils.now();
        EpgDatabase epg = EpgDatabase.getInstance(context);
        offMain(() -> {
            long sourceId = epg.channelDao().insertSource(new EpgSource("guide", "http://127.0.0.1/guide.xml", 24, true, 0));
            ChannelIdentifierDao identifiers = epg.channelIdentifierDao();
            long channelId = identifiers.insert(new ChannelEntry("bravo.tv", sourceId, 0L, null));
            epg.metadataDao().insertionAdapter.insert(Arrays.asList(new ChannelName2(channelId, "bravo")));
            epg.programDao().replacePrograms(new ArrayList<>(Arrays.asList(program(channelId, now - 600, now + 600, "Morning News"),
                    program(channelId, now + 3600, now + 7200, "Evening Film"))));
            return null;
        });
    }

    private static EpgProgram program(long channelId, long start, long end, String title) {
        EpgProgram program = new EpgProgram();
        program.channelId = channelId;
        program.broadcastStart = start;
        program.broadcastEnd = end;
        program.broadcastTitle = title;
        program.broadcastDescription = title + " today";
        return program;
    }

    @After
    public void close() throws Exception {
        if (PlaylistDatabase.INSTANCE != null) PlaylistDatabase.INSTANCE.close();
        EpgDatabase.closeInstance();
        NativeBridge.setPremium(false);
        PlaylistDatabase.INSTANCE = null;
        StreamUtils.currentGroup = null;
        StreamUtils.defaultPlaylist = null;
    }

    private static List<String> names(ChannelListActivity activity) {
        List<String> names = new ArrayList<>();
        for (Object channel : activity.channelAdapter.getFilteredChannels()) names.add(((Channel) channel).getName());
        return names;
    }

    @Test
    public void listFilterSortFavouritesAndPlay() throws Exception {
        ActivityController<ChannelListActivity> controller = Robolectric.buildActivity(ChannelListActivity.class).setup();
        ChannelListActivity activity = controller.get();
        await(() -> activity.channelAdapter.getCount() == 3);
        // The group's own order (channel numbers).
        assertEquals(Arrays.asList("Bravo", "Alpha", "Charlie"), names(activity));

        // Typing filters by name.
        activity.onQueryTextChange("ch");
        await(() -> activity.channelAdapter.getCount() == 1);
        assertEquals(Arrays.asList("Charlie"), names(activity));
        activity.onQueryTextChange("");
        await(() -> activity.channelAdapter.getCount() == 3);

        // A to Z is stored for the group and the list reloads sorted.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.sort_ascending));
        await(() -> names(activity).equals(Arrays.asList("Alpha", "Bravo", "Charlie")));
        assertEquals(1, StreamUtils.getListSorting(0, "News"));
        // The load ended: the delayed spinner is not over the list.
        assertEquals(android.view.View.GONE, activity.views.loadingFrame.getVisibility());

        // Multi-select: mark Bravo as a favourite and save.
        Channel bravo = (Channel) activity.channelAdapter.getFilteredChannels().get(1);
        assertFalse(FavouriteStore.isFavourite(bravo));
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_select_favourites));
        await(() -> activity.selectionMode == 1);
        activity.selectChannel(bravo, null);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        await(() -> activity.selectionMode == 0);
        assertTrue(FavouriteStore.isFavourite(bravo));

        // Choosing a channel starts the player with it as the current channel.
        await(() -> activity.channelAdapter.getCount() == 3);
        Channel alpha = (Channel) activity.channelAdapter.getFilteredChannels().get(0);
        activity.selectChannel(alpha, null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ChannelDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Alpha", StreamUtils.getCurrentChannel().getName());
        controller.pause().stop().destroy();
    }

    @Test
    public void optionsProgrammeGuideAndGlobalSearch() throws Exception {
        ActivityController<ChannelListActivity> controller = Robolectric.buildActivity(ChannelListActivity.class).setup();
        ChannelListActivity activity = controller.get();
        await(() -> activity.channelAdapter.getCount() == 3);
        Channel bravo = (Channel) activity.channelAdapter.getFilteredChannels().get(0);

        // Long press: the options; "add to favourites" marks the channel.
        assertTrue(activity.channelMenu(bravo));
        shadowOf(Looper.getMainLooper()).idle();
        ChannelOptionsDialog options = (ChannelOptionsDialog) activity.getSupportFragmentManager().findFragmentByTag("channel_options");
        assertNotNull(options);
        boolean wasFavourite = FavouriteStore.isFavourite(bravo);
        options.binding.favouriteButton.performClick();
        assertEquals(!wasFavourite, FavouriteStore.isFavourite(bravo));

        // The programme guide of one channel: the programme on now and the later one.
        activity.openProgramGuide(bravo);
        await(() -> activity.detailsDialog.adapter != null && activity.detailsDialog.adapter.getCount() == 2);
        assertEquals(new java.util.HashSet<>(Arrays.asList("Morning News", "Evening Film")), new java.util.HashSet<>(Arrays.asList(
                activity.detailsDialog.adapter.getItem(0).broadcastTitle, activity.detailsDialog.adapter.getItem(1).broadcastTitle)));

        // Global search: programme titles (a header row, then the programme) and channel names.
        List results = offMain(() -> (List) Single.create(new u2bcu2c6u2b4(7, activity.getApplication(), "morning", new CancellationSignal())).blockingGet());
        assertEquals(2, results.size());
        assertEquals(1, ((Channel) results.get(0)).getViewType());
        assertEquals("Morning News", ((Channel) results.get(1)).getBroadcastName());
        results = offMain(() -> (List) Single.create(new u2bcu2c6u2b4(7, activity.getApplication(), "char", new CancellationSignal())).blockingGet());
        assertEquals("Charlie", ((Channel) results.get(0)).getName());
        assertEquals(2, ((Channel) results.get(0)).getViewType());

        // The search screen runs the same search on submit and lists the results.
        SearchFragment search = new SearchFragment();
        search.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        search.binding.searchView.setQuery("film", true);
        await(() -> search.adapter.getItemCount() == 2);
        assertEquals("Evening Film", search.adapter.getItems().get(1).getBroadcastName());
        controller.pause().stop().destroy();
    }

    @Test
    public void toolbarShowsTheGroup() throws Exception {
        ChannelListActivity activity = Robolectric.buildActivity(ChannelListActivity.class).setup().get();
        assertEquals("News", activity.views.toolbar.getTitle().toString());
    }

    @Test
    public void downOnTheLastChannelJumpsToTheTopOnlyWhenPressedAgainWithinTwoSeconds() throws Exception {
        ChannelListActivity activity = Robolectric.buildActivity(ChannelListActivity.class).setup().get();
        await(() -> activity.channelAdapter.getCount() == 3);
        android.widget.ListView list = activity.views.listView;
        list.requestFocus();
        list.setSelection(2);
        // Down on the last of three rows in a list too short for them, at the given time.
        java.util.function.LongConsumer down = time -> {
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(60, android.view.View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 400, 60);
            list.dispatchKeyEvent(new android.view.KeyEvent(time, time, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_DOWN, 0));
        };
        down.accept(1000);
        // The hint's two seconds pass: the next press only arms again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        down.accept(5000);
        assertEquals(2, list.getSelectedItemPosition());
        down.accept(5500);
        list.layout(0, 0, 400, 60);
        assertEquals(0, list.getSelectedItemPosition());
    }

    @Test
    public void tileLayoutShowsTheChannels() throws Exception {
        ChannelListActivity activity = Robolectric.buildActivity(ChannelListActivity.class).setup().get();
        await(() -> activity.channelAdapter.getCount() == 3);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.view_mode_tile));
        await(() -> activity.views.gridView.getChildCount() > 0);
        assertEquals("Bravo", ((android.widget.TextView) activity.views.gridView.getChildAt(0)
                .findViewById(R.id.channel_name_channel_list)).getText().toString());
        assertEquals(1, activity.channelAdapter.layoutType);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.view_mode_list));
    }

    @Test
    public void ratingAdaptiveAndAddingOrderSorts() throws Exception {
        // Minutes watched, as the player stores them (key: playlist, name, group).
        MmkvStore.minutesWatchedStore.encode(new Gson().toJson(new com.fenvivan.fenvivan.MinutesWatched("list.m3u", "Alpha", "", "News")), 9);
        MmkvStore.minutesWatchedStore.encode(new Gson().toJson(new com.fenvivan.fenvivan.MinutesWatched("list.m3u", "Charlie", "", "News")), 6);
        ChannelListActivity activity = Robolectric.buildActivity(ChannelListActivity.class).setup().get();
        await(() -> activity.channelAdapter.getCount() == 3);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.sort_by_rating));
        await(() -> names(activity).equals(Arrays.asList("Alpha", "Bravo", "Charlie")));
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.sort_adaptive));
        await(() -> names(activity).equals(Arrays.asList("Alpha", "Charlie", "Bravo")));
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.sort_by_adding_order));
        await(() -> names(activity).equals(Arrays.asList("Charlie", "Bravo", "Alpha")));
    }

    @Test
    public void ownOrderIsPremiumOnly() throws Exception {
        ActivityController<ChannelListActivity> controller = Robolectric.buildActivity(ChannelListActivity.class).setup();
        ChannelListActivity activity = controller.get();
        await(() -> activity.channelAdapter.getCount() == 3);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.sort_manual));
        assertEquals(activity.getString(R.string.available_only_in_premium), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isManualSortMode());

        NativeBridge.setPremium(true);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.sort_manual));
        shadowOf(Looper.getMainLooper()).idle();
        activity.onPrimaryClick((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("sorting_edit"));
        assertTrue(activity.isManualSortMode());
        // Drag the last channel to the top, save: the group keeps its own order (sort code 4).
        activity.groupAdapter.onItemMove(2, 0);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        await(() -> !activity.isManualSortMode() && activity.channelAdapter.getCount() == 3
                && names(activity).equals(Arrays.asList("Charlie", "Bravo", "Alpha")));
        assertEquals(4, StreamUtils.getListSorting(0, "News"));
        controller.pause().stop().destroy();
    }

    @Test
    public void channelNumbersOptionNumbersTheOwnOrderEditor() throws Exception {
        // Settings -> Channel numbers -> Display channel numbers (premium).
        NativeBridge.setPremium(true);
        Intent options = new Intent(context, com.fenvivan.fenvivan.settings.OptionsActivity.class).putExtra("OptionsType", 19);
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) Robolectric
                .buildActivity(com.fenvivan.fenvivan.settings.OptionsActivity.class, options).setup().get().binding.ˡˏˎ;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChannelListActivity activity = Robolectric.buildActivity(ChannelListActivity.class).setup().get();
        await(() -> activity.channelAdapter.getCount() == 3);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.sort_manual));
        shadowOf(Looper.getMainLooper()).idle();
        activity.onPrimaryClick((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("sorting_edit"));
        activity.views.sortList.measure(0, 0);
        activity.views.sortList.layout(0, 0, 1000, 4000);
        MmkvStore.defaultStore.removeValueForKey("DisplayChannelNumbers");
        assertEquals("1. Bravo", ((app.channel.build.ChannelViewHolder) activity.views.sortList
                .findViewHolderForAdapterPosition(0)).nameView.getText().toString());
    }

    @Test
    public void playerChannelListSortsAndChoosesGroups() throws Exception {
        Group news = StreamUtils.currentGroup;
        Channel alpha = offMain(() -> (Channel) com.fenvivan.fenvivan.m3u.PlaylistLoader.loadChannels(context, "News", 0, false, null).get(1));
        StreamUtils.currentChannel = alpha;
        ChannelDetailsActivity player = Robolectric.buildActivity(ChannelDetailsActivity.class).setup().get();
        player.showChannelDetails(alpha, news);
        app.channellist.ChannelListPopup popup = player.channelAdapterHolder;
        await(() -> popup.initialized && popup.listAdapter.getCount() == 3);
        assertEquals(1, popup.listView.getCheckedItemPosition());
        assertEquals(android.view.View.GONE, popup.views.progressLayout.getVisibility());

        // The toolbar's sort menu: Z to A is stored for the group and the list reloads sorted.
        popup.views.toolbar.getMenu().performIdentifierAction(R.id.sort_descending, 0);
        await(() -> ((Channel) popup.listAdapter.getFilteredChannels().get(0)).getName().equals("Charlie"));
        assertEquals(0, StreamUtils.getListSorting(0, "News"));

        // Own order (premium): the editor opens over the list; Save stores it and leaves the editor.
        NativeBridge.setPremium(true);
        popup.views.toolbar.getMenu().performIdentifierAction(R.id.sort_manual, 0);
        shadowOf(Looper.getMainLooper()).idle();
        popup.onPrimaryClick((androidx.fragment.app.DialogFragment) popup.getParentFragmentManager().findFragmentByTag("sorting_edit"));
        assertTrue(popup.isSortEditing());
        popup.views.toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        await(() -> !popup.isSortEditing());
        assertEquals(4, StreamUtils.getListSorting(0, "News"));

        // The group chooser lists the groups of the type; the type menu loads that type's groups.
        await(() -> popup.groupsItem.getSubMenu().size() > 0);
        popup.views.toolbar.getMenu().performIdentifierAction(R.id.group_type_movies, 0);
        await(() -> popup.currentGroup.getType() == 1);
    }
}
