/*
 * Builder for MinutesWatched with four string fields. Each field has a set flag that its setter
 * turns on, and build() uses these flags to pick either the set value or the matching
 * MinutesWatched default. Setters reject null and return the builder so calls can be chained.
 */
package app.ui2;

import com.fenvivan.fenvivan.MinutesWatched;

public final class MinutesWatchedBuilder {

    public String playlistSource;
    public String channelName;
    public String channelSource;
    public String groupName;

    @Override
    public final String toString() {
        return new StringBuilder("MinutesWatched.MinutesWatchedBuilder(playlistSource$value=")
                .append(this.playlistSource).append(", channelName$value=").append(this.channelName)
                .append(", channelSource$value=").append(this.channelSource).append(", groupName$value=")
                .append(this.groupName).append(")").toString();
    }

    public final MinutesWatchedBuilder setChannelName(String str) {
        // A null argument throws before any state changes, so both the field and its flag stay as
        // they were.
        if (!(str != null)) {
            throw new NullPointerException("channelName is marked non-null but is null");
        }
        this.channelName = str;
        this.channelNameSet = true;
        return this;
    }

    /**
     * A field counts as set only when its flag is true. For example, if only
     * setChannelName("News") ran, the result holds "News" plus the defaults for playlistSource,
     * channelSource and groupName. A value written straight into a public field without its setter
     * is ignored here, because its flag stays false.
     */
    public final MinutesWatched build() {
        String str = this.playlistSource;
        if (!this.playlistSourceSet) {
            str = MinutesWatched.$default$playlistSource();
        }
        String str2 = this.channelName;
        if (!this.channelNameSet) {
            str2 = MinutesWatched.$default$channelName();
        }
        String str3 = this.channelSource;
        if (!this.channelSourceSet) {
            str3 = MinutesWatched.$default$channelSource();
        }
        String str4 = this.groupName;
        if (!this.groupNameSet) {
            str4 = MinutesWatched.$default$groupName();
        }
        return new MinutesWatched(str, str2, str3, str4);
    }

    public boolean channelNameSet;

    public final MinutesWatchedBuilder setChannelSource(String str) {
        if (!(str != null)) {
            throw new NullPointerException("channelSource is marked non-null but is null");
        }
        this.channelSource = str;
        this.channelSourceSet = true;
        return this;
    }

    public boolean channelSourceSet;

    public boolean groupNameSet;

    public final MinutesWatchedBuilder setPlaylistSource(String str) {
        if (!(str != null)) {
            throw new NullPointerException("playlistSource is marked non-null but is null");
        }
        this.playlistSource = str;
        this.playlistSourceSet = true;
        return this;
    }

    public boolean playlistSourceSet;
}
