package channelsort;

import com.fenvivan.fenvivan.channel.Channel;

import java.util.Comparator;

import app.util.StreamUtils;

/**
 * Channels by shown name, ignoring case: order 0 A to Z, 1 Z to A. With useDisplayName the user's
 * own channel names are compared.
 */
public final class AlphaComparator implements Comparator<Channel> {
    public final boolean useDisplayName;
    public final int order;

    public AlphaComparator(boolean useDisplayName, int order) {
        this.useDisplayName = useDisplayName;
        this.order = order;
    }

    @Override
    public int compare(Channel first, Channel second) {
        int result = StreamUtils.getChannelDisplayName(first, useDisplayName)
                .compareToIgnoreCase(StreamUtils.getChannelDisplayName(second, useDisplayName));
        return order == 0 ? result : -result;
    }
}
