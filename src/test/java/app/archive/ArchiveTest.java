package app.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.database.EpgDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import app.epg.EpgProgram;
import app.util.DeviceUtils;
import app.util.StreamUtils;

/** The catch-up list of a channel with catch-up days in the player screen, and playing an entry. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private long now;

    @After
    public void tearDown() throws Exception {
        EpgDatabase.closeInstance();
    }

    @Test
    public void catchUpListAndPlayingAnEntry() throws Exception {
        ChannelDetailsActivity activity = openArchive(0);
        ArchiveFragment archive = activity.castDeviceHolder;
        // The three stored programmes are listed (the hours without a programme are filled in too).
        int position = -1;
        int found = 0;
        for (int i = 0; i < archive.adapter.getCount(); i++) {
            String title = archive.adapter.getItem(i).broadcastTitle;
            if (title.startsWith("Show ")) {
                found++;
                if (title.equals("Show 3")) position = i;
            }
        }
        assertEquals(3, found);

        ListView list = archive.binding.listArchive;
        EpgProgram entry = archive.adapter.getItem(position);
        list.performItemClick(list, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(entry.broadcastStart, activity.broadcastStartTime);
    }

    @Test
    public void rewindTwiceAtACatchUpStartPlaysTheLastMinuteOfTheProgrammeBefore() throws Exception {
        // "Show 2" is opened in catch-up (as from the guide); its bar starts at 0.
        ChannelDetailsActivity activity = openArchive(2);
        // The first press at the start arms, the second loads the archive and goes back a programme.
        for (int i = 0; i < 2; i++) {
            activity.onKeyDown(android.view.KeyEvent.KEYCODE_MEDIA_REWIND, new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_MEDIA_REWIND));
        }
        ArchiveFragment archive = activity.castDeviceHolder;
        long end = System.currentTimeMillis() + 10_000;
        while (archive.hasLoaded && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(now - 2 * 3600L - 60, activity.broadcastStartTime);
    }

    @Test
    public void anMpegtsStreamsCatchUpPathKeepsOnlyItsQuery() {
        assertEquals("http://127.0.0.1/news/timeshift_abs-1000.ts?token=abc",
                StreamUtils.buildStreamUri(2, 1000, 4600, "http://127.0.0.1/news/mpegts?token=abc", "").toString());
    }

    /** Opens the player on the catch-up channel, playing the stored programme "Show n" when n > 0. */
    private ChannelDetailsActivity openArchive(int show) throws Exception {
        now = DeviceUtils.nowSeconds();
        long channelId = Executors.newSingleThreadExecutor().submit(() -> {
            EpgDatabase database = EpgDatabase.getInstance(context);
            long sourceId = database.sourceDao().insertSource(new com.fenvivan.fenvivan.epg.EpgSource("guide", "http://127.0.0.1/guide.xml", 24, true, 0));
            return database.channelIdentifierDao().insert(new app.epg.ChannelEntry("news.tv", sourceId, 0L, null));
        }).get();
        ArrayList<EpgProgram> programs = new ArrayList<>();
        for (int i = 3; i >= 1; i--) {
            EpgProgram program = new EpgProgram();
            program.channelId = channelId;
            program.broadcastStart = now - i * 3600L;
            program.broadcastEnd = now - (i - 1) * 3600L;
            program.broadcastTitle = "Show " + i;
            program.broadcastDescription = "";
            programs.add(program);
        }
        Executors.newSingleThreadExecutor().submit(() -> EpgDatabase.getInstance(context).programDao().replacePrograms(programs)).get();

        Channel channel = new Channel();
        channel.setName("News");
        channel.setSource("http://127.0.0.1:1/live/u/p/1.ts");
        channel.setCatchupDays(1);
        channel.setCatchupType(2);
        channel.setEpgChannelId(channelId);
        if (show > 0) {
            channel.setLoadCatchupBroadcast(true);
            channel.setBroadcastStart(now - show * 3600L);
            channel.setBroadcastEnd(now - (show - 1) * 3600L);
        }
        StreamUtils.currentChannel = channel;
        // The player screen needs a current group too (it closes without one).
        com.fenvivan.fenvivan.groups.Group group = com.fenvivan.fenvivan.groups.Group.builder().build();
        group.setName("News");
        StreamUtils.currentGroup = group;

        ChannelDetailsActivity activity = Robolectric.buildActivity(ChannelDetailsActivity.class).setup().get();
        long end = System.currentTimeMillis() + 10_000;
        while ((activity.castDeviceHolder == null || activity.castDeviceHolder.adapter == null
                || activity.castDeviceHolder.adapter.getCount() < 3) && System.currentTimeMillis() < end) {
            // The archive is the second page under the player: the user opens its tab.
            if (activity.binding2.viewPager.getAdapter() != null && activity.binding2.viewPager.getCurrentItem() != 1) {
                activity.binding2.viewPager.setCurrentItem(1, false);
            }
            // The pager makes its pages when laid out (the host view has no size of its own here).
            android.view.View pager = activity.binding2.viewPager;
            pager.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 1080, 800);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(activity.castDeviceHolder);
        return activity;
    }
}
