package app.playback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvivan.fenvivan.channel.Channel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.MmkvStore;

/** The parental block rules: a group flag per playlist and type, channel blocks under every key layout. */
@RunWith(RobolectricTestRunner.class)
public class BlockManagerTest {

    @Test
    public void groupBlockIsPerPlaylistAndType() {
        BlockManager.setBlockedGroupFlag(0, "http://list", true, "News");
        assertTrue(BlockManager.isGroupBlocked(0, "http://list", "News"));
        assertFalse(BlockManager.isGroupBlocked(1, "http://list", "News"));
        assertFalse(BlockManager.isGroupBlocked(0, "http://other", "News"));
        BlockManager.setBlockedGroupFlag(0, "http://list", false, "News");
        assertFalse(BlockManager.isGroupBlocked(0, "http://list", "News"));
    }

    @Test
    public void channelBlockHoldsUnderEveryFilteringTypeAndGroupBlockCovers() {
        Channel channel = new Channel();
        channel.setPlaylistSource("http://list");
        channel.setName("One");
        channel.setSource("http://list/1.ts");
        channel.setGroupName("News");
        BlockManager.setChannelBlocked(channel, true);
        for (int type = 0; type < 4; type++) {
            MmkvStore.defaultStore.encode("ChannelOptionsFilteringType", type);
            app.util.AppSettings.cachedFilteringType = -1;
            assertTrue("filtering type " + type, BlockManager.isChannelBlocked(channel, true));
        }
        BlockManager.setChannelBlocked(channel, false);
        assertFalse(BlockManager.isChannelBlocked(channel, false));
        BlockManager.setBlockedGroupFlag(channel.getItemType(), "http://list", true, "News");
        assertTrue(BlockManager.isChannelBlocked(channel, false));
        assertFalse(BlockManager.isChannelBlocked(channel, true));
    }
}
