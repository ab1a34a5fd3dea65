package app.epg;

/**
 * One row of channel_names: a display name of a channel identifier.
 */
public final class ChannelName2 {
    public long id;
    public long channelId;
    public String name;

    public ChannelName2(long channelId, String name) {
        this.channelId = channelId;
        this.name = name;
    }
}
