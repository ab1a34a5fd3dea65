package channelsort;

import com.fenvivan.fenvivan.channel.Channel;

import java.util.Comparator;

/**
 * The provider's own order: films and series (types 1 and 2) newest first by their "added" or
 * "last modified" stamp, channels by their number in the playlist.
 */
public final class OriginalOrderComparator implements Comparator<Channel> {
    public final int itemType;

    public OriginalOrderComparator(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int compare(Channel first, Channel second) {
        if (itemType == 1 || itemType == 2) {
            int result = Long.compare(stamp(second), stamp(first));
            if (result != 0) {
                return result;
            }
        }
        return Integer.compare(first.getNumber(), second.getNumber());
    }

    public static long stamp(Channel channel) {
        try {
            return Long.parseLong(channel.getXcLastModified().trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
