package u2c6u2c7u2b9;

import com.fenvivan.fenvivan.channel.Channel;

import java.util.Comparator;

/**
 * Orders global search results found across playlists by their playlist (the order the playlists
 * were added in), so the entries of one playlist stay together.
 */
public final class u2bbu2cfu1d54 implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((Channel) a).getPlaylistId(), ((Channel) b).getPlaylistId());
    }
}
