/*
 * Builds a ManualSortId from five strings, each paired with a $set flag. build substitutes
 * ManualSortId's own default for every field whose flag is false, so an unset field differs from
 * one set to a value. Setters reject null with NullPointerException before touching state, and two
 * alias setters forward to the playlist and channel setters.
 */
package app.ui2;

import androidx.annotation.NonNull;

import com.fenvivan.fenvivan.ManualSortId;

@SuppressWarnings("all")
public final class ManualSortIdBuilder {
    /**
     * Each $set flag starts false and turns true only in its setter; build reads the flag, not the
     * value, to choose between value and default.
     */
    public boolean playlistSource$set;
    public String playlistSource$value;
    public boolean channelName$set;
    public String channelName$value;
    public boolean channelSource$set;
    /**
     * Unlike its siblings this field has no $value suffix, yet build and toString read it as the
     * channel source value.
     */
    public String channelSource;
    /**
     * This class has no setter for the group name, so the flag changes only if outside code writes
     * the public field; while false, build uses ManualSortId.$default$groupName().
     */
    public boolean groupName$set;
    public String groupName$value;
    public boolean playlistGroupName$set;
    public String playlistGroupName$value;

    public ManualSortIdBuilder() {
    }

    public void setPlaylistSource(@NonNull String playlistSource) {
        // The check is explicit because @NonNull is only an annotation; a null argument throws
        // here and leaves both the value and its flag unchanged.
        if (playlistSource == null) {
            throw new NullPointerException("playlistSource is marked non-null but is null");
        }
        this.playlistSource$value = playlistSource;
        this.playlistSource$set = true;
    }

    public void setChannelName(@NonNull String channelName) {
        if (channelName == null) {
            throw new NullPointerException("channelName is marked non-null but is null");
        }
        this.channelName$value = channelName;
        this.channelName$set = true;
    }

    /** The name ManualSortStore uses for setPlaylistSource. */
    public void setPlaylistId(@NonNull String playlistSource) {
        setPlaylistSource(playlistSource);
    }

    /** The name ManualSortStore uses for setChannelName. */
    public void setPlaylistChannelName(@NonNull String channelName) {
        setChannelName(channelName);
    }

    public void setChannelSource(@NonNull String channelSource) {
        if (channelSource == null) {
            throw new NullPointerException("channelSource is marked non-null but is null");
        }
        this.channelSource = channelSource;
        this.channelSource$set = true;
    }

    public void setPlaylistGroupName(@NonNull String playlistGroupName) {
        if (playlistGroupName == null) {
            throw new NullPointerException("playlistGroupName is marked non-null but is null");
        }
        this.playlistGroupName$value = playlistGroupName;
        this.playlistGroupName$set = true;
    }

    /**
     * Example: after setPlaylistId("p") and setChannelSource("c"), build passes "p", the
     * channel-name default, "c", the group-name default and the playlist-group default, in
     * constructor order.
     */
    public ManualSortId build() {
        String playlistSource$value = this.playlistSource$value;
        if (!this.playlistSource$set)
            playlistSource$value = ManualSortId.$default$playlistSource();
        String channelName$value = this.channelName$value;
        if (!this.channelName$set)
            channelName$value = ManualSortId.$default$channelName();
        String channelSource$value = this.channelSource;
        if (!this.channelSource$set)
            channelSource$value = ManualSortId.$default$channelSource();
        String groupName$value = this.groupName$value;
        if (!this.groupName$set)
            groupName$value = ManualSortId.$default$groupName();
        String playlistGroupName$value = this.playlistGroupName$value;
        if (!this.playlistGroupName$set)
            playlistGroupName$value = ManualSortId.$default$playlistGroupName();
        return new ManualSortId(playlistSource$value, channelName$value, channelSource$value, groupName$value, playlistGroupName$value);
    }

    @NonNull
    @Override
    public String toString() {
        return "ManualSortId.ManualSortIdBuilder(playlistSource$value=" + this.playlistSource$value + ", channelName$value=" + this.channelName$value + ", channelSource$value=" + this.channelSource + ", groupName$value=" + this.groupName$value + ", playlistGroupName$value=" + this.playlistGroupName$value + ")";
    }
}
