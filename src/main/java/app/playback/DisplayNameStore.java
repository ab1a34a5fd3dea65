/*
 * Looks up user-chosen display names for groups and channels. Each lookup turns the item's
 * identifying fields into a key object, serializes it to JSON with the shared params adapter, and
 * reads a string from a store field inherited from MmkvStore (gnaStore for groups, vnaStore for
 * channels), with the item's own name as the fallback. For channels, the fields that form the key
 * depend on the current channel filtering type, so the same channel maps to a different key when
 * that setting changes. Every looked-up name is passed through DeviceUtils.toDisplayName before it
 * is returned.
 */
package app.playback;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channel.ChannelName;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.groups.GroupName;

import app.util.AppSettings;
import app.util.DeviceUtils;

import app.channel.build.ChannelNameBuilder;

import app.ui2.MmkvStore;

import app.groups.GroupNameBuilder;

/**
 * Storage for displayNames (custom group and channel names).
 */
public abstract class DisplayNameStore extends MmkvStore {

    public static final int UNSET = 0;

    public static String getGroupDisplayName(Group group) {
        String defaultName = "";
        // A null group yields an empty string, and no store lookup takes place.
        if(group == null) return defaultName;

        GroupNameBuilder groupNameBuilder = GroupName.builder();
        groupNameBuilder.playlistId = group.getPlaylistId();
        groupNameBuilder.groupName = group.getName();
        groupNameBuilder.groupType = group.getType();
        // The key combines playlist id, group name and group type, so two groups with the same
        // name but a different type or playlist keep separate display names.
        GroupName groupName = new GroupName(groupNameBuilder.playlistId, groupNameBuilder.groupName, groupNameBuilder.groupType);

        String key = getParamsAdapter().toJson(groupName, GroupName.class);
        // When no entry exists under the key, the group's own name is used.
        String displayName = gnaStore.decodeString(key, group.getName());

        return DeviceUtils.toDisplayName(displayName);
    }

    public static String getChannelDisplayName(Channel channel) {
        String standardName = "";
        if(channel == null) return standardName;

        String storeKey = "";

        // Any filtering type other than 0, 1 and 3, including 2, falls to the default branch,
        // which combines name and source.
        switch (AppSettings.getChannelFilteringType()) {
            case 0: {
                // playlist id and channel name
                ChannelNameBuilder nameBuilder = ChannelName.builder();
                nameBuilder.playlistId = channel.getPlaylistId();
                nameBuilder.channelName = channel.getName();
                ChannelName chnlName = nameBuilder.build();

                storeKey = getParamsAdapter().toJson(chnlName, ChannelName.class);
                break;
            }

            case 1: {
                // playlist id and channel source
                ChannelNameBuilder nameBuilder = ChannelName.builder();
                nameBuilder.playlistId = channel.getPlaylistId();
                nameBuilder.channelSource = channel.getSourceOrSeriesId();
                ChannelName chnlName = nameBuilder.build();

                storeKey = getParamsAdapter().toJson(chnlName, ChannelName.class);
                break;
            }

            case 3: {
                // playlist id, channel name and group name
                ChannelNameBuilder nameBuilder = ChannelName.builder();
                nameBuilder.playlistId = channel.getPlaylistId();
                nameBuilder.channelName = channel.getName();
                nameBuilder.groupName = channel.getGroupName();
                ChannelName chnlName = nameBuilder.build();

                storeKey = getParamsAdapter().toJson(chnlName, ChannelName.class);
                break;
            }

            default: {
                // playlist id, channel name and channel source
                ChannelNameBuilder nameBuilder = ChannelName.builder();
                nameBuilder.playlistId = channel.getPlaylistId();
                nameBuilder.channelName = channel.getName();
                nameBuilder.channelSource = channel.getSourceOrSeriesId();
                ChannelName chnlName = nameBuilder.build();

                storeKey = getParamsAdapter().toJson(chnlName, ChannelName.class);
            }
        }

        // Falls back to the channel's own name when nothing is stored under the key chosen above.
        String displayNameKey = vnaStore.decodeString(storeKey, channel.getName());
        return DeviceUtils.toDisplayName(displayNameKey);
    }
}
