/*
 * Holds a playlist's EPG value, its set of group names and the switchToXcPlaylist flag. equals,
 * hashCode and toString all treat a null group set as empty and pass the EPG value through
 * DeviceUtils.normalizeString, so these three methods agree.
 */
package com.fenvivan.fenvivan.m3u;

import app.util.DeviceUtils;

import java.util.LinkedHashSet;

public final class M3uPlaylist {

    public String playlistEpg;
    public LinkedHashSet playlistGroups;
    public boolean switchToXcPlaylist;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof M3uPlaylist)) {
            return false;
        }
        M3uPlaylist other = (M3uPlaylist) o;
        if (switchToXcPlaylist != other.switchToXcPlaylist) {
            return false;
        }
        // A null set stands in as an empty one, so a playlist with null groups equals one with an
        // empty set. LinkedHashSet equality ignores insertion order.
        LinkedHashSet<String> groups = playlistGroups == null ? new LinkedHashSet<>() : playlistGroups;
        LinkedHashSet<String> otherGroups = other.playlistGroups == null ? new LinkedHashSet<>() : other.playlistGroups;
        if (!groups.equals(otherGroups)) {
            return false;
        }
        // Values that normalize to the same string compare equal even when the raw strings differ.
        String epg = DeviceUtils.normalizeString(playlistEpg);
        String otherEpg = DeviceUtils.normalizeString(other.playlistEpg);
        return epg == null ? otherEpg == null : epg.equals(otherEpg);
    }

    @Override
    public final int hashCode() {
        // This mirrors the substitutions in equals so that equal objects hash alike. Example: flag
        // true gives 79+59=138, an empty group set then gives 0+138*59=8142, and a null normalized
        // EPG gives 8142*59+43=480421.
        int result = (switchToXcPlaylist ? 79 : 97) + 59;
        LinkedHashSet<String> groups = playlistGroups == null ? new LinkedHashSet<>() : playlistGroups;
        result = groups.hashCode() + result * 59;
        String epg = DeviceUtils.normalizeString(playlistEpg);
        return result * 59 + (epg == null ? 43 : epg.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("M3UPlaylist(playlistGroups=");
        LinkedHashSet<String> groups = playlistGroups;
        return builder.append(groups == null ? new LinkedHashSet<String>() : groups).append(", playlistEpg=")
                .append(DeviceUtils.normalizeString(playlistEpg)).append(", switchToXcPlaylist=")
                .append(switchToXcPlaylist).append(")").toString();
    }
}
