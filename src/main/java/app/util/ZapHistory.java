package app.util;

import android.util.Pair;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.groups.Group;

import java.util.LinkedList;

/**
 * The last two channels played (group, channel), newest first, so a key can switch back to the
 * previous one. freeZapCount counts the switches through this history made without premium.
 */
public final class ZapHistory {
    public static final LinkedList<Pair<Group, Channel>> entries = new LinkedList<>();
    public static int freeZapCount;

    private ZapHistory() {
    }

    /** Puts the channel first; a repeat of the newest entry is not added again. */
    public static void recordZap(Channel channel, Group group) {
        if (!entries.isEmpty()) {
            Pair<Group, Channel> first = entries.getFirst();
            if (first.second.getSource().equals(channel.getSource()) && first.first.getName().equals(group.getName())) {
                return;
            }
        }
        entries.addFirst(new Pair<>(group, channel));
        while (entries.size() > 2) {
            entries.removeLast();
        }
    }
}
