/*
 * Keeps the two most recently selected (group, channel) pairs in recentChannelEntries, oldest
 * first and without duplicates.
 */
package app.util;

import android.util.Pair;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.groups.Group;

import java.util.LinkedList;

public abstract class RecentChannelTracker {
	public static LinkedList<Pair<Group, Channel>> recentChannelEntries = new LinkedList<>();
	public static int lastSelectedId = 0;

	public static void updateEntriesList(Channel channel, Group group) {
		Pair<Group, Channel> groupChannelPair = new Pair<>(group, channel);
		// Removing an equal pair first moves a reselected entry to the end instead of storing it
		// twice; android.util.Pair compares both members with equals. Example: [A, B] with A
		// selected becomes [B, A]; adding C then gives [B, A, C], trimmed to [A, C].
		recentChannelEntries.remove(groupChannelPair);
		recentChannelEntries.addLast(groupChannelPair);

		if (recentChannelEntries.size() > 2) {
			recentChannelEntries.removeFirst();
		}
	}
}
