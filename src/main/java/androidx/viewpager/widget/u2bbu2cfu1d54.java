package androidx.viewpager.widget;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.groups.Group;

import java.util.Comparator;

import channelsort.OriginalOrderComparator;

import app.epg.EpgProgram;
import app.playback.FavouriteStore;
import app.playback.ManualSortStore;
import app.playback.WatchHistory;
import epgdata.TimeInterval;

/**
 * R8-merged Comparator; kind selects what is compared. Only the kinds the callers use are here:
 * <ul>
 * <li>12: channels by number (original order); 9 (adaptive): by minutes watched, most first;
 * 10 (adding order): by the stamp of when the provider added them (xcLastModified), earliest first;
 * 14 (rating): by 5-based rating, then rating, highest first;</li>
 * <li>13: channels by last watched time, latest first; 11: favourites before the rest (global search);</li>
 * <li>16: groups in the user's manual order (unplaced ones after, in 17's order);
 * 17: groups in stored (import) order;</li>
 * <li>20 / 21: programmes by start, earliest first (the live panel: on now, then next) / latest
 * first (the archive: the next programme is the row above); 22: time spans by start.</li>
 * </ul>
 */
public final class u2bbu2cfu1d54 implements Comparator<Object> {

    /** Natural order of the keys (app.ui2.ApiCompat's comparator). */
    public static final Comparator ˡˏˎ = Comparator.naturalOrder();

    public final int kind;

    public u2bbu2cfu1d54(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 9:
                return Integer.compare(WatchHistory.getMinutesWatched((Channel) second), WatchHistory.getMinutesWatched((Channel) first));
            case 10:
                return Long.compare(OriginalOrderComparator.stamp((Channel) first), OriginalOrderComparator.stamp((Channel) second));
            case 11:
                return Boolean.compare(FavouriteStore.isFavourite((Channel) second), FavouriteStore.isFavourite((Channel) first));
            case 13:
                return Long.compare(lastWatched((Channel) second), lastWatched((Channel) first));
            case 14: {
                int result = Float.compare(((Channel) second).getXcRating5Based(), ((Channel) first).getXcRating5Based());
                return result != 0 ? result : Float.compare(rating((Channel) second), rating((Channel) first));
            }
            case 16: {
                int firstIndex = ManualSortStore.getGroupSortIndex((Group) first);
                int secondIndex = ManualSortStore.getGroupSortIndex((Group) second);
                if (firstIndex != secondIndex) {
                    if (firstIndex == ManualSortStore.UNSET) return 1;
                    if (secondIndex == ManualSortStore.UNSET) return -1;
                    return Integer.compare(firstIndex, secondIndex);
                }
                return Long.compare(((Group) first).getId(), ((Group) second).getId());
            }
            case 17:
                return Long.compare(((Group) first).getId(), ((Group) second).getId());
            case 20:
                return Long.compare(((EpgProgram) first).broadcastStart, ((EpgProgram) second).broadcastStart);
            case 21:
                return Long.compare(((EpgProgram) second).broadcastStart, ((EpgProgram) first).broadcastStart);
            case 22:
                return Long.compare(((TimeInterval) first).start, ((TimeInterval) second).start);
            default:
                return Integer.compare(((Channel) first).getNumber(), ((Channel) second).getNumber());
        }
    }

    private static float rating(Channel channel) {
        try {
            return Float.parseFloat(channel.getXcRating());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    private static long lastWatched(Channel channel) {
        return WatchHistory.getLastWatchedTime(channel.getPlaylistSource(), channel.getSource(), channel.getName(), channel.getGroupName());
    }
}
