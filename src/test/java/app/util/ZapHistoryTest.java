package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.groups.Group;

import app.groups.GroupBuilder;

import org.junit.Before;
import org.junit.Test;

/** The player's channel history: newest first, two entries, no repeat of the newest. */
public class ZapHistoryTest {

    private static Channel channel(String source) {
        Channel channel = new Channel();
        channel.setName(source);
        channel.setSource(source);
        return channel;
    }

    private static Group group(String name) {
        GroupBuilder builder = Group.builder();
        builder.setName(name);
        return builder.build();
    }

    @Before
    public void clear() {
        ZapHistory.entries.clear();
    }

    @Test
    public void keepsTheLastTwoChannelsNewestFirst() {
        Group news = group("News");
        Channel a = channel("http://h/a.m3u8");
        Channel b = channel("http://h/b.m3u8");
        Channel c = channel("http://h/c.m3u8");
        ZapHistory.recordZap(a, news);
        ZapHistory.recordZap(b, news);
        ZapHistory.recordZap(b, news);
        assertEquals(2, ZapHistory.entries.size());
        assertSame(b, ZapHistory.entries.getFirst().second);
        assertSame(a, ZapHistory.entries.getLast().second);
        ZapHistory.recordZap(c, news);
        assertEquals(2, ZapHistory.entries.size());
        assertSame(c, ZapHistory.entries.getFirst().second);
        assertSame(b, ZapHistory.entries.getLast().second);
    }

    @Test
    public void sameChannelInAnotherGroupIsANewEntry() {
        Channel a = channel("http://h/a.m3u8");
        ZapHistory.recordZap(a, group("News"));
        ZapHistory.recordZap(a, group("televizo-fav"));
        assertEquals(2, ZapHistory.entries.size());
        assertEquals("televizo-fav", ZapHistory.entries.getFirst().first.getName());
    }
}
