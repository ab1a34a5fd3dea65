/*
 * Builds a Favourite from four strings and records for each one whether it was set. Setters reject
 * null with a NullPointerException and mark their field as set. build takes every unset field from
 * the matching Favourite default.
 */
package app.ui2;

import com.fenvivan.fenvivan.Favourite;

public final class FavouriteBuilder {
    public String playlistSource;
    public boolean playlistSourceSet;
    public String channelName;
    public boolean channelNameSet;
    public String channelSource;
    public boolean channelSourceSet;
    public String groupName;
    /**
     * groupName has no setter here, so assigning the public field alone has no effect on build
     * unless groupNameSet is also set to true.
     */
    public boolean groupNameSet;

    @Override
    public String toString() {
        String playlistSource = this.playlistSource;
        // Prints the raw fields, so an unset field shows as null rather than the default that
        // build would use.
        return "Favourite.FavouriteBuilder(playlistSource$value=" + playlistSource + ", channelName$value=" + this.channelName + ", channelSource$value=" + this.channelSource + ", groupName$value=" + this.groupName + ")";
    }

    public void setPlaylistSource(String playlistSource) {
        if (playlistSource == null) {
            throw new NullPointerException("playlistSource is marked non-null but is null");
        } else {
            this.playlistSource = playlistSource;
            this.playlistSourceSet = true;
        }
    }

    public void setChannelName(String channelName) {
        if (channelName == null) {
            throw new NullPointerException("channelName is marked non-null but is null");
        } else {
            this.channelName = channelName;
            this.channelNameSet = true;
        }
    }

    public void setChannelSource(String channelSource) {
        if (channelSource == null) {
            throw new NullPointerException("channelSource is marked non-null but is null");
        } else {
            this.channelSource = channelSource;
            this.channelSourceSet = true;
        }
    }

    public Favourite build() {
        String playlistSource = this.playlistSource;
        // The flag decides, not a null check. Example: with only setChannelName("A") called, build
        // returns Favourite(default playlistSource, "A", default channelSource, default
        // groupName).
        if (!this.playlistSourceSet) {
            playlistSource = Favourite.$default$playlistSource();
        }

        String channelName = this.channelName;
        if (!channelNameSet) {
            channelName = Favourite.$default$channelName();
        }

        String channelSource = this.channelSource;
        if (!channelSourceSet) {
            channelSource = Favourite.$default$channelSource();
        }

        String groupName = this.groupName;
        if (!groupNameSet) {
            groupName = Favourite.$default$groupName();
        }

        return new Favourite(playlistSource, channelName, channelSource, groupName);
    }
}
