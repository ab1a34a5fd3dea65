package com.fenvivan.fenvivan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.Generated;

import app.ui2.RecentlyWatchedBuilder;

public class RecentlyWatched {
    @NonNull private final String playlistSource;
    @Nullable private final String channelName;
    @Nullable private final String channelSource;
    @Nullable private final String groupName;

    @Generated
    public static String $default$playlistSource() {
        return "";
    }

    @Generated
    public RecentlyWatched(@NonNull String playlistSource, @Nullable String channelName, @Nullable String channelSource,
            @Nullable String groupName) {
        if (playlistSource == null) {
            throw new NullPointerException("playlistSource is marked non-null but is null");
        }
        this.playlistSource = playlistSource;
        this.channelName = channelName;
        this.channelSource = channelSource;
        this.groupName = groupName;
    }

    @Generated
    public static RecentlyWatchedBuilder builder() {
        return new RecentlyWatchedBuilder();
    }

    @Generated
    public boolean canEqual(Object o) {
        return o instanceof RecentlyWatched;
    }

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RecentlyWatched)) {
            return false;
        }
        RecentlyWatched other = (RecentlyWatched) o;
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

    @Nullable
    @Generated
    public String getChannelName() {
        return channelName;
    }

    @Nullable
    @Generated
    public String getChannelSource() {
        return channelSource;
    }

    @Nullable
    @Generated
    public String getGroupName() {
        return groupName;
    }

    @NonNull
    @Generated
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
        return "RecentlyWatched(playlistSource=" + getPlaylistSource() + ", channelName=" + getChannelName()
                + ", channelSource=" + getChannelSource() + ", groupName=" + getGroupName() + ")";
    }
}
