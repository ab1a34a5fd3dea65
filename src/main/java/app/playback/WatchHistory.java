/*
 * Reads and writes watch history in three stores inherited from MmkvStore: minutes watched per
 * channel, last watched time per channel, and a watched flag per series episode. Each key is the
 * JSON text of a descriptor object. saveWatchedTime writes a channel's time under four key
 * layouts. getLastWatchedTime and getMinutesWatched build only the layout chosen by
 * AppSettings.getChannelFilteringType(), so a time written by saveWatchedTime is found whatever
 * that setting is. getRecentlyWatched scans every stored time key and keeps those whose playlist
 * is listed and whose time looks up as positive.
 */
package app.playback;

import com.fenvivan.fenvivan.MinutesWatched;
import com.fenvivan.fenvivan.RecentlyWatched;
import com.fenvivan.fenvivan.SeriesWatched;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.m3u.SeriesEpisode;

import java.util.ArrayList;
import java.util.List;

import app.util.AppSettings;

import app.ui2.MinutesWatchedBuilder;
import app.ui2.MmkvStore;
import app.ui2.RecentlyWatchedBuilder;

public abstract class WatchHistory extends MmkvStore
{

    /**
     * Returned for a missing channel or key, and also used as the long default for stored times.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Looks up stored minutes for a channel using one key chosen by filtering type: 0 is name, 1
     * is source, 3 is name plus group, and any other value is name plus source. A null channel or
     * an absent key gives 0.
     */
    public static int getMinutesWatched(final Channel channel)
    {
        if (channel == null)
        {
            return DEFAULT_VALUE;
        }
        final MinutesWatched channelWatchDesc;
        // The key layout depends on how channels are matched
        switch (AppSettings.getChannelFilteringType())
        {
            case 0:
            {
                final MinutesWatchedBuilder builder = MinutesWatched.builder();
                builder.setPlaylistSource(channel.getPlaylistSource());
                builder.setChannelName(channel.getName());
                channelWatchDesc = builder.build();
                break;
            }

            case 1:
            {
                final MinutesWatchedBuilder builder = MinutesWatched.builder();
                builder.setPlaylistSource(channel.getPlaylistSource());
                builder.setChannelSource(channel.getSourceOrSeriesId());
                channelWatchDesc = builder.build();
                break;
            }

            case 3:
            {
                final MinutesWatchedBuilder builder = MinutesWatched.builder();
                builder.setPlaylistSource(channel.getPlaylistSource());
                builder.setChannelName(channel.getName());
                String groupName = channel.getGroupName();
                // Only type 3 checks its field for null and throws NullPointerException with this
                // message; the other branches pass values straight to the builder.
                if (groupName == null)
                {
                    throw new NullPointerException("groupName is marked non-null but is null");
                }
                builder.groupName = groupName;
                builder.groupNameSet = true;
                channelWatchDesc = builder.build();
                break;
            }

            default:
            {
                final MinutesWatchedBuilder builder = MinutesWatched.builder();
                builder.setPlaylistSource(channel.getPlaylistSource());
                builder.setChannelName(channel.getName());
                builder.setChannelSource(channel.getSourceOrSeriesId());
                channelWatchDesc = builder.build();
            }
        }

        String timeWatchedJson = MmkvStore.getAdsInstance().toJson(channelWatchDesc, MinutesWatched.class);
        return minutesWatchedStore.decodeInt(timeWatchedJson, DEFAULT_VALUE);
    }

    /**
     * Returns the time saveWatchedTime stored for a channel described by its fields, or 0 if
     * playlistSource is null or nothing is stored. Only the fields the current filtering type
     * needs form the key. For example, with type 1 only playlistSource and url are used, and name
     * and groupName are ignored.
     */
    public static long getLastWatchedTime(String playlistSource, String url, String name, String groupName)
    {
        if (playlistSource == null)
        {
            return 0;
        }
        final RecentlyWatched channelWatchDesc;
        // The key layout depends on how channels are matched
        switch (AppSettings.getChannelFilteringType())
        {
            case 0:
            {
                final RecentlyWatchedBuilder builder = RecentlyWatched.builder();
                builder.setPlaylistSource(playlistSource);
                builder.channelName = name;
                channelWatchDesc = builder.build();
                break;
            }

            case 1:
            {
                final RecentlyWatchedBuilder builder = RecentlyWatched.builder();
                builder.setPlaylistSource(playlistSource);
                builder.channelSource = url;
                channelWatchDesc = builder.build();
                break;
            }

            case 3:
            {
                final RecentlyWatchedBuilder builder = RecentlyWatched.builder();
                builder.setPlaylistSource(playlistSource);
                builder.channelName = name;
                builder.groupName = groupName;
                channelWatchDesc = builder.build();
                break;
            }

            default:
            {
                final RecentlyWatchedBuilder builder = RecentlyWatched.builder();
                builder.setPlaylistSource(playlistSource);
                builder.channelName = name;
                builder.channelSource = url;
                channelWatchDesc = builder.build();
                break;
            }
        }

        String timeWatchedJson = MmkvStore.getAdsInstance().toJson(channelWatchDesc, RecentlyWatched.class);
        return recentlyWatchedStore.decodeLong(timeWatchedJson, DEFAULT_VALUE);
    }

    /**
     * Builds the list from every key in recentlyWatchedStore. Each key is parsed back into a
     * RecentlyWatched and kept only if its playlist source equals one in validPlaylistSources and
     * a fresh lookup gives a time above 0. Keys written for one channel in several layouts are
     * each checked on their own, with no merging here. A null key array or a null source list
     * gives an empty list.
     */
    public static ArrayList getRecentlyWatched(List<String> validPlaylistSources)
    {
        ArrayList recentlyWatched = new ArrayList<>();
        String[] subscriptions = recentlyWatchedStore.allKeys();
        if (subscriptions != null && validPlaylistSources != null)
        {
            for (String jsonString : subscriptions)
            {
                if (jsonString != null && !jsonString.isEmpty())
                {
                    RecentlyWatched recentlyWatchedDesc = MmkvStore.getAdsInstance().fromJson(jsonString, RecentlyWatched.class);
                    for (String playlistSource : validPlaylistSources)
                    {
                        if (recentlyWatchedDesc.getPlaylistSource().equals(playlistSource))
                        {
                            // The time is looked up from the parsed fields rather than read from
                            // this key, so the result depends on the key the current filtering
                            // type rebuilds from them.
                            long lastWatchedTime = getLastWatchedTime(recentlyWatchedDesc.getPlaylistSource(), recentlyWatchedDesc.getChannelSource(), recentlyWatchedDesc.getChannelName(), recentlyWatchedDesc.getGroupName());
                            if (lastWatchedTime > 0)
                            {
                                recentlyWatched.add(recentlyWatchedDesc);
                            }
                        }
                    }
                }
            }
        }

        return recentlyWatched;
    }

    /** The name the episode lists use for isEpisodeWatched. */
    public static boolean isWatched(final SeriesEpisode episode)
    {
        return isEpisodeWatched(episode);
    }

    /**
     * Reads an episode's watched flag, keyed by season, series id and episode number. A null
     * episode or an unknown key counts as unwatched.
     */
    public static boolean isEpisodeWatched(final SeriesEpisode episode)
    {
        if (episode == null)
        {
            return false;
        }
        // The constructor order is season, id, episode number, the same as in setSeriesWatched;
        // both must agree for a stored flag to be found.
        SeriesWatched seriesWatch = new SeriesWatched(episode.getSeason(), episode.getId(), episode.getEpisodeNumber());
        String watchedSeriesJson = MmkvStore.getAdsInstance().toJson(seriesWatch, SeriesWatched.class);
        return seriesWatchedStore.decodeBool(watchedSeriesJson, false);
    }

    /**
     * Stores the flag as given, so false is written as a value rather than removing the key. A
     * null seriesId does nothing.
     */
    public static void setSeriesWatched(String seriesId, int season, int episodeNumber, boolean watchedState)
    {
        if (seriesId == null)
        {
            return;
        }

        SeriesWatched seriesWatchedJson = new SeriesWatched(season, seriesId, episodeNumber);
        String watchedSeriesJson = MmkvStore.getAdsInstance().toJson(seriesWatchedJson, SeriesWatched.class);
        seriesWatchedStore.encode(watchedSeriesJson, watchedState);
    }

    /**
     * Saves a channel's last watched time under all four key layouts that getLastWatchedTime
     * reads: name, name plus group, source, and name plus source, for types 0, 3 and 1 and the
     * default branch. A null channel does nothing.
     */
    public static void saveWatchedTime(Channel ch, long currentTime)
    {
        if (ch == null)
        {
            return;
        }

        final RecentlyWatchedBuilder builder1 = RecentlyWatched.builder();
        builder1.setPlaylistSource(ch.getPlaylistSource());
        builder1.channelName = ch.getName();
        final RecentlyWatched channelWatchDesc1 = builder1.build();

        final RecentlyWatchedBuilder builder2 = RecentlyWatched.builder();
        builder2.setPlaylistSource(ch.getPlaylistSource());
        builder2.channelName = ch.getName();
        builder2.groupName = ch.getGroupName();
        final RecentlyWatched channelWatchDesc2 = builder2.build();

        final RecentlyWatchedBuilder builder3 = RecentlyWatched.builder();
        builder3.setPlaylistSource(ch.getPlaylistSource());
        builder3.channelSource = ch.getSourceOrSeriesId();
        final RecentlyWatched channelWatchDesc3 = builder3.build();

        final RecentlyWatchedBuilder builder4 = RecentlyWatched.builder();
        builder4.setPlaylistSource(ch.getPlaylistSource());
        builder4.channelName = ch.getName();
        builder4.channelSource = ch.getSourceOrSeriesId();
        final RecentlyWatched channelWatchDesc4 = builder4.build();

        String timeWatchedJson1 = MmkvStore.getAdsInstance().toJson(channelWatchDesc1, RecentlyWatched.class);
        String timeWatchedJson2 = MmkvStore.getAdsInstance().toJson(channelWatchDesc2, RecentlyWatched.class);
        String timeWatchedJson3 = MmkvStore.getAdsInstance().toJson(channelWatchDesc3, RecentlyWatched.class);
        String timeWatchedJson4 = MmkvStore.getAdsInstance().toJson(channelWatchDesc4, RecentlyWatched.class);
        // -1 removes all four keys instead of storing a time. Any other value is stored, 0
        // included; a stored 0 keeps the key, but getRecentlyWatched skips it because it needs a
        // time above 0.
        if (currentTime == -1)
        {
            recentlyWatchedStore.removeValueForKey(timeWatchedJson1);
            recentlyWatchedStore.removeValueForKey(timeWatchedJson2);
            recentlyWatchedStore.removeValueForKey(timeWatchedJson3);
            recentlyWatchedStore.removeValueForKey(timeWatchedJson4);
            return;
        }

        recentlyWatchedStore.encode(timeWatchedJson1, currentTime);
        recentlyWatchedStore.encode(timeWatchedJson2, currentTime);
        recentlyWatchedStore.encode(timeWatchedJson3, currentTime);
        recentlyWatchedStore.encode(timeWatchedJson4, currentTime);
    }

}
