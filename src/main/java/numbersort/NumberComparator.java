package numbersort;

import com.fenvivan.fenvivan.channel.Channel;

import java.util.Comparator;

import app.playback.ManualSortStore;

/**
 * The user's manual order of the channels of one group; channels never placed keep their number
 * order after the placed ones.
 */
public final class NumberComparator implements Comparator<Channel> {
    public final String groupName;
    public final int sorting;

    public NumberComparator(String groupName, int sorting) {
        this.groupName = groupName;
        this.sorting = sorting;
    }

    @Override
    public int compare(Channel first, Channel second) {
        int firstIndex = ManualSortStore.getChannelSortIndex(first, groupName);
        int secondIndex = ManualSortStore.getChannelSortIndex(second, groupName);
        if (firstIndex != secondIndex) {
            if (firstIndex == ManualSortStore.UNSET) return 1;
            if (secondIndex == ManualSortStore.UNSET) return -1;
            return Integer.compare(firstIndex, secondIndex);
        }
        return Integer.compare(first.getNumber(), second.getNumber());
    }
}
