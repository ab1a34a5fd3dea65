package com.fenvivan.fenvivan.channel;

import lombok.AllArgsConstructor;
import lombok.Data;

import app.channel.build.ChannelNameBuilder;

/**
 * Key of a custom channel name: the channel's playlist and the parts the channel filtering type
 * identifies it by. Stored as JSON, so unset parts are left out of the key.
 */
@Data
@AllArgsConstructor
public class ChannelName {
    private long playlistId;
    private String channelName;
    private String channelSource;
    private String groupName;

    public static ChannelNameBuilder builder() {
        return new ChannelNameBuilder();
    }
}
