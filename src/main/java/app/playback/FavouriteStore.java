/*
 * Records favourite channels in an MMKV store as timestamps, keyed by JSON-serialized Favourite
 * values built from a channel's playlist source plus identifying fields. setFavouriteTime writes
 * or removes one timestamp under four key shapes at once. getFavouriteTime and isFavourite look up
 * only the shape chosen by the current channel filtering type from AppSettings. getFavouritesIn
 * walks every stored key, turns it back into a Favourite and filters by playlist and by
 * isFavourite. The store and the serializer come from the MmkvStore superclass and are shared by
 * all these static methods.
 */
package app.playback;

import com.fenvivan.fenvivan.Favourite;
import com.fenvivan.fenvivan.channel.Channel;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.util.AppSettings;

import app.ui2.FavouriteBuilder;
import app.ui2.MmkvStore;

import app.channel.build.ChannelBuilder;

public abstract class FavouriteStore extends MmkvStore {

    /**
     * Threshold for setFavouriteTime: a time above it is stored, and a time at or below it removes
     * the favourite.
     */
    public static final int NO_VALUE = 0;

    /**
     * Returns the stored timestamp, or 0 when the channel is null or its key for the current
     * filtering type has no entry.
     */
    public static long getFavouriteTime(Channel channel) {

        if (channel == null)
            return 0L;

        String key;

        // the fields making up the key depend on the channel filtering type
        switch (AppSettings.getChannelFilteringType()) {

            // Type 0 keys on playlist source and channel name.
            case 0: {
                FavouriteBuilder builder = Favourite.builder();
                builder.setPlaylistSource(channel.getPlaylistSource());
                builder.setChannelName(channel.getName());
                key = MmkvStore.getSerializer().toJson(builder.build(), Favourite.class);
                break;
            }

            // Type 1 keys on playlist source and source-or-series id, without the name.
            case 1: {
                FavouriteBuilder builder = Favourite.builder();
                builder.setPlaylistSource(channel.getPlaylistSource());
                builder.setChannelSource(channel.getSourceOrSeriesId());
                key = MmkvStore.getSerializer().toJson(builder.build(), Favourite.class);
                break;
            }

            // Type 3 keys on playlist source, name and group name.
            case 3: {
                FavouriteBuilder builder = Favourite.builder();
                builder.setPlaylistSource(channel.getPlaylistSource());
                builder.setChannelName(channel.getName());
                String groupName = channel.getGroupName();
                // A missing group name throws instead of building a key without a group, so
                // filtering type 3 needs channels that carry a group.
                if (groupName == null) {
                    throw new NullPointerException("groupName is marked non-null but is null");
                }
                builder.groupName = groupName;
                builder.groupNameSet = true;
                key = MmkvStore.getSerializer().toJson(builder.build(), Favourite.class);
                break;
            }

            // Type 2 and any other value key on playlist source, name and source-or-series id.
            default: {
                FavouriteBuilder builder = Favourite.builder();
                builder.setPlaylistSource(channel.getPlaylistSource());
                builder.setChannelName(channel.getName());
                builder.setChannelSource(channel.getSourceOrSeriesId());
                key = MmkvStore.getSerializer().toJson(builder.build(), Favourite.class);
                break;
            }
        }

        return favouritesStore.decodeLong(key, 0L);
    }

    /**
     * Builds the same key as getFavouriteTime for each filtering type; if the two switches drift
     * apart, saved favourites stop being reported.
     */
    public static boolean isFavourite(Channel channel) {

        if (channel != null) {

            String key1;

            switch (AppSettings.getChannelFilteringType()) {

                case 0: {
                    FavouriteBuilder builder = Favourite.builder();
                    builder.setPlaylistSource(channel.getPlaylistSource());
                    builder.setChannelName(channel.getName());
                    key1 = MmkvStore.getSerializer().toJson(builder.build(), Favourite.class);
                    break;
                }

                case 1: {
                    FavouriteBuilder builder = Favourite.builder();
                    builder.setPlaylistSource(channel.getPlaylistSource());
                    builder.setChannelSource(channel.getSourceOrSeriesId());
                    key1 = MmkvStore.getSerializer().toJson(builder.build(), Favourite.class);
                    break;
                }

                case 3: {
                    FavouriteBuilder builder = Favourite.builder();
                    builder.setPlaylistSource(channel.getPlaylistSource());
                    builder.setChannelName(channel.getName());
                    String groupName = channel.getGroupName();
                    if (groupName == null) {
                        throw new NullPointerException("groupName is marked non-null but is null");
                    }
                    builder.groupName = groupName;
                    builder.groupNameSet = true;
                    key1 = MmkvStore.getSerializer().toJson(builder.build(), Favourite.class);
                    break;
                }

                default: {
                    FavouriteBuilder builder = Favourite.builder();
                    builder.setPlaylistSource(channel.getPlaylistSource());
                    builder.setChannelName(channel.getName());
                    builder.setChannelSource(channel.getSourceOrSeriesId());
                    key1 = MmkvStore.getSerializer().toJson(builder.build(), Favourite.class);
                    break;
                }
            }

            long time = favouritesStore.decodeLong(key1, 0L);

            // Any positive timestamp counts, and setFavouriteTime never stores zero or negatives,
            // so for keys it wrote, being present means being a favourite.
            return time > 0L;
        }

        return false;
    }

    /**
     * Writes or clears the timestamp under all four key shapes (name, name plus group, source,
     * name plus source), so the favourite is found whichever filtering type is active later.
     */
    public static void setFavouriteTime(Channel channel, long time) {

        if (channel == null)
            return;

        FavouriteBuilder byNameBuilder = Favourite.builder();
        byNameBuilder.setPlaylistSource(channel.getPlaylistSource());
        byNameBuilder.setChannelName(channel.getName());
        Favourite favouriteByByName = byNameBuilder.build();

        FavouriteBuilder byGroupBuilder = Favourite.builder();
        byGroupBuilder.setPlaylistSource(channel.getPlaylistSource());
        byGroupBuilder.setChannelName(channel.getName());
        String groupName = channel.getGroupName();
        // This check runs for every filtering type and before any write, so a channel without a
        // group name throws and leaves the store unchanged.
        if (groupName == null) {
            throw new NullPointerException("groupName is marked non-null but is null");
        }
        byGroupBuilder.groupName = groupName;
        byGroupBuilder.groupNameSet = true;
        Favourite favouriteByGroup = byGroupBuilder.build();

        FavouriteBuilder byUrlBuilder = Favourite.builder();
        byUrlBuilder.setPlaylistSource(channel.getPlaylistSource());
        byUrlBuilder.setChannelSource(channel.getSourceOrSeriesId());
        Favourite favouriteByUrl = byUrlBuilder.build();

        FavouriteBuilder byNameAndUrlBuilder = Favourite.builder();
        byNameAndUrlBuilder.setPlaylistSource(channel.getPlaylistSource());
        byNameAndUrlBuilder.setChannelName(channel.getName());
        byNameAndUrlBuilder.setChannelSource(channel.getSourceOrSeriesId());
        Favourite favouriteByNameAndUrl = byNameAndUrlBuilder.build();

        String key1 = MmkvStore.getSerializer().toJson(favouriteByByName, Favourite.class);

        String key2 = MmkvStore.getSerializer().toJson(favouriteByGroup, Favourite.class);

        String key3 = MmkvStore.getSerializer().toJson(favouriteByUrl, Favourite.class);

        String key4 = MmkvStore.getSerializer().toJson(favouriteByNameAndUrl, Favourite.class);

        MMKV store = favouritesStore;

        // For example, time 5 stores 5 under all four keys, while time 0 or -1 removes all four.
        if (time > NO_VALUE) {

            store.encode(key1, time);

            store.encode(key2, time);

            store.encode(key3, time);

            store.encode(key4, time);
        }
        else {
            store.removeValueForKey(key1);

            store.removeValueForKey(key2);

            store.removeValueForKey(key3);

            store.removeValueForKey(key4);
        }
    }

    /**
     * Returns stored favourites whose playlist source is in the list and that still count as
     * favourites under the current filtering type.
     */
    public static ArrayList<Favourite> getFavouritesIn(List<String> playlistsSources) {

        ArrayList<Favourite> filtered = new ArrayList<>();

        // Each key is a serialized Favourite, so the keys alone describe every favourite; the
        // values are read only through isFavourite.
        String[] keys = favouritesStore.allKeys();

        if ((keys != null) && (playlistsSources != null)) {

            for (String key : keys) {

                if (key != null && !key.isEmpty()) {

                    Favourite favourite = (Favourite) MmkvStore.getSerializer().fromJson(key, Favourite.class);

                    // A playlist listed twice adds the same favourite twice. Because
                    // setFavouriteTime writes four keys per channel, one channel can also be added
                    // once for each of its keys that passes the check.
                    for (String playlist : playlistsSources) {

                        if (favourite.getPlaylistSource().equals(playlist)) {

                            // The channel is rebuilt from the key's own fields, so a key is kept
                            // only if the key derived from it for the current filtering type holds
                            // a positive time.
                            ChannelBuilder channelBuilder = Channel.builder();
                            channelBuilder.setPlaylistSource(favourite.getPlaylistSource());
                            channelBuilder.setName(favourite.getChannelName());
                            channelBuilder.setSource(favourite.getChannelSource());
                            channelBuilder.setGroupName(favourite.getGroupName());

                            if (isFavourite(channelBuilder.build())) {

                                filtered.add(favourite);
                            }
                        }
                    }
                }
            }
        }

        return filtered;
    }
}
