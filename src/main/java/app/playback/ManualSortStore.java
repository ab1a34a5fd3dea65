/*
 * Reads and writes manual sort positions for groups and channels. Each position is stored as an
 * int under a JSON-serialized id object built from playlist, group and channel fields, and UNSET
 * is returned when nothing is stored. Channel positions are saved by saveManualSortIndexes under
 * four key shapes at once, while getChannelSortIndex reads back only the shape selected by the
 * current channel filtering type. A saved order is therefore found whichever filtering type is
 * active at read time. Group positions are read through a separate store, manualSortGroupIdsStore.
 */
package app.playback;

import com.fenvivan.fenvivan.ManualSortGroupId;
import com.fenvivan.fenvivan.ManualSortId;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.groups.Group;

import java.util.List;

import app.util.AppSettings;
import app.util.StreamUtils;

import app.ui2.ManualSortIdBuilder;
import app.ui2.MmkvStore;
import app.ui2.ManualSortGroupIdBuilder;

/**
 * Storage for manually sorted indexes of groups and channels.
 */
public abstract class ManualSortStore extends MmkvStore {

    /**
     * Returned when the item is null or no position is stored. Channel positions written by
     * saveManualSortIndexes start at 1, so they never equal this value.
     */
    public static final int UNSET = 0;

    public static int getGroupSortIndex(Group group) {
        // Special groups, as decided by StreamUtils.isSpecialGroup, take no manual position and
        // report UNSET.
        if(group == null || StreamUtils.isSpecialGroup(group)) return UNSET;

        ManualSortGroupIdBuilder groupIdBuilder = ManualSortGroupId.builder();
        groupIdBuilder.playlistId = group.getPlaylistId();
        String name = group.getName();
        // A group without a name throws here instead of producing a key, after the null and
        // special-group checks have passed.
        if (name == null) {
            throw new NullPointerException("playlistGroupName is marked non-null but is null");
        }
        groupIdBuilder.playlistGroupName = name;
        groupIdBuilder.playlistGroupNameSet = true;
        groupIdBuilder.playlistGroupType = group.getType();
        String builtGroupName = groupIdBuilder.playlistGroupName;
        // The set flag is assigned just above, so the built name is always the one passed on
        // rather than the class default.
        String playlistGroupName = !groupIdBuilder.playlistGroupNameSet ? ManualSortGroupId.$default$playlistGroupName() : builtGroupName;
        ManualSortGroupId sortGroupId = new ManualSortGroupId(groupIdBuilder.playlistId, playlistGroupName, groupIdBuilder.playlistGroupType);

        String groupKey = getParamsAdapter().toJson(sortGroupId, ManualSortGroupId.class);

        return manualSortGroupIdsStore.decodeInt(groupKey, UNSET);
    }

    /**
     * Assigns positions 1, 2, 3 and so on in list order to the given channels within
     * playlistGroupName. With three channels, the first gets 1 and the last gets 3, and twelve
     * entries are written. A null list or a null group name writes nothing, and an empty list also
     * writes nothing.
     */
    public static void saveManualSortIndexes(String playlistGroupName, List<Channel> pseudoChannels) {
        if (pseudoChannels == null || playlistGroupName == null) return;

        int index = 1;
        for(Channel ch : pseudoChannels) {
            ManualSortIdBuilder builder1 = ManualSortId.builder();
            builder1.setPlaylistId(ch.getPlaylistSource());
            builder1.setPlaylistChannelName(ch.getName());
            builder1.setPlaylistGroupName(playlistGroupName);
            ManualSortId sid1 = builder1.build();

            ManualSortIdBuilder builder2 = ManualSortId.builder();
            builder2.setPlaylistId(ch.getPlaylistSource());
            builder2.setPlaylistChannelName(ch.getName());
            // A channel whose group name is null throws here and ends the loop, while the entries
            // already written for earlier channels stay in the store.
            String channelGroupName = ch.getGroupName();
            if (channelGroupName == null) {
                throw new NullPointerException("groupName is marked non-null but is null");
            }
            builder2.groupName$value = channelGroupName;
            builder2.groupName$set = true;
            builder2.setPlaylistGroupName(playlistGroupName);
            ManualSortId sid2 = builder2.build();

            ManualSortIdBuilder builder3 = ManualSortId.builder();
            builder3.setPlaylistId(ch.getPlaylistSource());
            builder3.setChannelSource(ch.getSourceOrSeriesId());
            builder3.setPlaylistGroupName(playlistGroupName);
            ManualSortId sid3 = builder3.build();

            ManualSortIdBuilder builder4 = ManualSortId.builder();
            builder4.setPlaylistId(ch.getPlaylistSource());
            builder4.setPlaylistChannelName(ch.getName());
            builder4.setChannelSource(ch.getSourceOrSeriesId());
            builder4.setPlaylistGroupName(playlistGroupName);
            ManualSortId sid4 = builder4.build();

            // The four keys match the four shapes read in getChannelSortIndex: key1 for type 0,
            // key3 for type 1, key2 for type 3 and key4 for any other type.
            String key1 = getParamsAdapter().toJson(sid1, ManualSortId.class);
            String key2 = getParamsAdapter().toJson(sid2, ManualSortId.class);
            String key3 = getParamsAdapter().toJson(sid3, ManualSortId.class);
            String key4 = getParamsAdapter().toJson(sid4, ManualSortId.class);

            manualSortIdsStore.encode(key1, index);
            manualSortIdsStore.encode(key2, index);
            manualSortIdsStore.encode(key3, index);
            manualSortIdsStore.encode(key4, index);

            index++;
        }
    }

    /**
     * Reads the position of a channel inside groupName, which goes into the key as the playlist
     * group name; the channel's own fields, chosen by the filtering type, make up the rest of the
     * key.
     */
    public static int getChannelSortIndex(Channel channel, String groupName) {
        if(channel == null) return UNSET;

        String storeKey = "";

        switch (AppSettings.getChannelFilteringType()) {
            case 0: {
                // playlist source and channel name
                ManualSortIdBuilder sortIdBuilder = ManualSortId.builder();
                sortIdBuilder.setPlaylistId(channel.getPlaylistSource());
                sortIdBuilder.setPlaylistChannelName(channel.getName());
                sortIdBuilder.setPlaylistGroupName(groupName);
                ManualSortId manualSortId = sortIdBuilder.build();

                storeKey = getParamsAdapter().toJson(manualSortId, ManualSortId.class);
                break;
            }

            case 1: {
                // playlist source and channel source
                ManualSortIdBuilder sortIdBuilder = ManualSortId.builder();
                sortIdBuilder.setPlaylistId(channel.getPlaylistSource());
                sortIdBuilder.setChannelSource(channel.getSourceOrSeriesId());
                sortIdBuilder.setPlaylistGroupName(groupName);
                ManualSortId manualSortId = sortIdBuilder.build();

                storeKey = getParamsAdapter().toJson(manualSortId, ManualSortId.class);
                break;
            }

            case 3: {
                // playlist source, channel name and channel group name
                ManualSortIdBuilder sortIdBuilder = ManualSortId.builder();
                sortIdBuilder.setPlaylistId(channel.getPlaylistSource());
                sortIdBuilder.setPlaylistChannelName(channel.getName());
                // Type 3 also puts the channel's own group name in the key alongside the groupName
                // argument, and a null channel group name throws.
                String channelGroupName = channel.getGroupName();
                if (channelGroupName == null) {
                    throw new NullPointerException("groupName is marked non-null but is null");
                }
                sortIdBuilder.groupName$value = channelGroupName;
                sortIdBuilder.groupName$set = true;
                sortIdBuilder.setPlaylistGroupName(groupName);
                ManualSortId manualSortId = sortIdBuilder.build();

                storeKey = getParamsAdapter().toJson(manualSortId, ManualSortId.class);
                break;
            }

            default: {
                // playlist source, channel name and channel source
                ManualSortIdBuilder sortIdBuilder = ManualSortId.builder();
                sortIdBuilder.setPlaylistId(channel.getPlaylistSource());
                sortIdBuilder.setPlaylistChannelName(channel.getName());
                sortIdBuilder.setChannelSource(channel.getSourceOrSeriesId());
                sortIdBuilder.setPlaylistGroupName(groupName);
                ManualSortId manualSortId = sortIdBuilder.build();

                storeKey = getParamsAdapter().toJson(manualSortId, ManualSortId.class);
            }
        }

        // Returns UNSET when no position has been saved under this key.
        return manualSortIdsStore.decodeInt(storeKey, UNSET);
    }
}
