package app.epg;

import java.util.ArrayList;

/**
 * One row of channel_identifiers: a channel id of an EPG source (the XMLTV channel attribute),
 * with its icon and catch-up window. names holds the display names read with it from the file;
 * they are stored in channel_names, not here.
 */
public final class ChannelEntry {
    public long id;
    public String identity;
    public long sourceId;
    public String icon;
    public long catchupDaysUnix;
    public ArrayList<String> names = new ArrayList<>();

    public ChannelEntry(String identity, long sourceId, long catchupDaysUnix, String icon) {
        this.identity = identity;
        this.sourceId = sourceId;
        this.catchupDaysUnix = catchupDaysUnix;
        this.icon = icon;
    }

    public ChannelEntry(String identity, long sourceId, String icon, ArrayList<String> names) {
        this.identity = identity;
        this.sourceId = sourceId;
        this.icon = icon;
        this.names = names;
    }
}
