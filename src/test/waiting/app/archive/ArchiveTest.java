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
import java.util.List;
import java.util.concurrent.Executors;

import app.epg.EpgProgram;
import app.util.DeviceUtils;
import app.util.StreamUtils;

/** The catch-up list of a channel with catch-up days in the player screen, and playing an entry. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        EpgDatabase.closeInstance();
    }

    @Test
    public void catchUpListAndPlayingAnEntry() throws Exception {
        long now = DeviceUtils.nowSeconds();
        List<EpgProgram> programs = new ArrayList<>();
        for (int i = 3; i >= 1; i--) {
            EpgProgram program = new EpgProgram();
            program.channelId = 42;
            program.broadcastStart = now - i * 3600L;
            program.broadcastEnd = now - (i - 1) * 3600L;
            program.broadcastTitle = "Show " + i;
            program.broadcastDescription = "";
            programs.add(program);
        }
        Executors.newSingleThreadExecutor().submit(() -> EpgDatabase.getInstance(context).programDao().insertPrograms(programs)).get();

        Channel channel = new Channel();
        channel.setName("News");
        channel.setSource("http://127.0.0.1:1/live/u/p/1.ts");
        channel.setCatchupDays(1);
        channel.setCatchupType(2);
        channel.setEpgChannelId(42);
        StreamUtils.currentChannel = channel;

        ChannelDetailsActivity activity = Robolectric.buildActivity(ChannelDetailsActivity.class).setup().get();
        long end = System.currentTimeMillis() + 10_000;
        while ((activity.castDeviceHolder == null || activity.castDeviceHolder.adapter == null
                || activity.castDeviceHolder.adapter.getCount() < 3) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ArchiveFragment archive = activity.castDeviceHolder;
        assertNotNull(archive);
        assertEquals(3, archive.adapter.getCount());

        ListView list = archive.binding.listArchive;
        EpgProgram first = archive.adapter.getItem(0);
        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first.broadcastStart, activity.broadcastStartTime);
    }
}
