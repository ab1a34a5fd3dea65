/*
 * Collects a playlist id, channel name, source and group name in public fields and turns them into
 * a ChannelName with build(). The fields are assigned directly, and build() can be called at any
 * time. Fields left unset reach the constructor as 0 or null.
 */
package app.channel.build;

import com.fenvivan.fenvivan.channel.ChannelName;

public final class ChannelNameBuilder {

    public long playlistId;
    public String channelName;
    public String channelSource;
    public String groupName;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Lists all four fields in declaration order. An unset string field prints as "null".
        builder.append("ChannelName.ChannelNameBuilder(playlistId=").append(playlistId).append(", channelName=")
                .append(channelName).append(", channelSource=")
                .append(channelSource).append(", groupName=")
                .append(groupName).append(")");
        return builder.toString();
    }

    public ChannelName build() {
        return new ChannelName(playlistId, channelName, channelSource, groupName);
    }


}
