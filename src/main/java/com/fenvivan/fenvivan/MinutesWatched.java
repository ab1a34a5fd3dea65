package com.fenvivan.fenvivan;

import lombok.Generated;
import lombok.NonNull;

import app.ui2.MinutesWatchedBuilder;

public class MinutesWatched {
    @NonNull private final String playlistSource;
    @NonNull private final String channelName;
    @NonNull private final String channelSource;
    @NonNull private final String groupName;

    @Generated
    public static String $default$channelName() {
        return "";
    }

    @Generated
    public static String $default$channelSource() {
        return "";
    }

    @Generated
    public static String $default$groupName() {
        return "";
    }

    @Generated
    public static String $default$playlistSource() {
        return "";
    }

    @Generated
    public MinutesWatched(@NonNull String playlistSource, @NonNull String channelName, @NonNull String channelSource,
            @NonNull String groupName) {
        if (playlistSource == null) {
            throw new NullPointerException("playlistSource is marked non-null but is null");
        }
        if (channelName == null) {
            throw new NullPointerException("channelName is marked non-null but is null");
        }
        if (channelSource == null) {
            throw new NullPointerException("channelSource is marked non-null but is null");
        }
        if (groupName == null) {
            throw new NullPointerException("groupName is marked non-null but is null");
        }
        this.playlistSource = playlistSource;
        this.channelName = channelName;
        this.channelSource = channelSource;
        this.groupName = groupName;
    }

    @Generated
    public static MinutesWatchedBuilder builder() {
        return new MinutesWatchedBuilder();
    }

    @Generated
    public boolean canEqual(Object o) {
        return o instanceof MinutesWatched;
    }

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MinutesWatched)) {
            return false;
        }
        MinutesWatched other = (MinutesWatched) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String playlistSource = getPlaylistSource();
        String otherPlaylistSource = other.getPlaylistSource();
        if (playlistSource == null ? otherPlaylistSource != null : !playlistSource.equals(otherPlaylistSource)) {
            return false;
        }
        String channelName = getChannelName();
        String otherChannelName = other.getChannelName();
        if (channelName == null ? otherChannelName != null : !channelName.equals(otherChannelName)) {
            return false;
        }
        String channelSource = getChannelSource();
        String otherChannelSource = other.getChannelSource();
        if (channelSource == null ? otherChannelSource != null : !channelSource.equals(otherChannelSource)) {
            return false;
        }
        String groupName = getGroupName();
        String otherGroupName = other.getGroupName();
        if (groupName == null ? otherGroupName != null : !groupName.equals(otherGroupName)) {
            return false;
        }
        return true;
    }

    @Generated
    @NonNull
    public String getChannelName() {
        return channelName;
    }

    @Generated
    @NonNull
    public String getChannelSource() {
        return channelSource;
    }

    @Generated
    @NonNull
    public String getGroupName() {
        return groupName;
    }

    @Generated
    @NonNull
    public String getPlaylistSource() {
        return playlistSource;
    }

    @Override
    @Generated
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        String playlistSource = getPlaylistSource();
        result = result * prime + (playlistSource == null ? 43 : playlistSource.hashCode());
        String channelName = getChannelName();
        result = result * prime + (channelName == null ? 43 : channelName.hashCode());
        String channelSource = getChannelSource();
        result = result * prime + (channelSource == null ? 43 : channelSource.hashCode());
        String groupName = getGroupName();
        result = result * prime + (groupName == null ? 43 : groupName.hashCode());
        return result;
    }

    @Override
    @Generated
    public String toString() {
        return "MinutesWatched(playlistSource=" + getPlaylistSource() + ", channelName=" + getChannelName()
                + ", channelSource=" + getChannelSource() + ", groupName=" + getGroupName() + ")";
    }
}
