/*
 * Collects the four fields of a Blocked and builds one. Only the playlist source tracks whether it
 * was set, so build falls back to Blocked's default for it. The other three fields pass through as
 * they stand, null included.
 */
package app.ui2;

import androidx.annotation.NonNull;

import com.fenvivan.fenvivan.Blocked;

@SuppressWarnings("all")
public final class BlockedBuilder {
    /**
     * Becomes true only in setPlaylistSource, so build can tell a value that was never set apart
     * from a stored one.
     */
    public boolean playlistSource$set;
    public String playlistSource$value;
    public String channelName;
    public String channelSource;
    public String groupName;

    public BlockedBuilder() {
    }

    public void setPlaylistSource(@NonNull String playlistSource) {
        if (playlistSource == null) {
            throw new NullPointerException("playlistSource is marked non-null but is null");
        }
        this.playlistSource$value = playlistSource;
        this.playlistSource$set = true;
    }

    public Blocked build() {
        // Example: with no setPlaylistSource call the flag stays false, and
        // Blocked.$default$playlistSource() replaces the null field.
        String playlistSource$value = this.playlistSource$value;
        if (!this.playlistSource$set)
            playlistSource$value = Blocked.$default$playlistSource();
        return new Blocked(playlistSource$value, this.channelName, this.channelSource, this.groupName);
    }

    @NonNull
    @Override
    public String toString() {
        return "Blocked.BlockedBuilder(playlistSource$value=" + this.playlistSource$value + ", channelName=" + this.channelName + ", channelSource=" + this.channelSource + ", groupName=" + this.groupName + ")";
    }
}
