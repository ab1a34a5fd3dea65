package com.fenvivan.fenvivan.m3u;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.playlists.Playlist;

/** Builds a channel's M3U entry (#EXTINF line and stream URL) for app.callbacks.CallbackDispatcher. */
public final class M3uLoader {
    private M3uLoader() {
    }

    /** Null when the channel's playlist is gone. */
    public static M3uContent load(Channel channel, Playlist playlist) {
        if (channel == null || playlist == null) {
            return null;
        }
        return new M3uContent("#EXTINF:-1 group-title=\"" + channel.getGroupName() + "\"," + channel.getName() + "\n" + channel.getSource() + "\n");
    }
}
