/*
 * Turns one batch of parsed M3U entries into Channel records for a playlist, counts channels per
 * group and item type, and writes the records in one database transaction. Callers share state
 * through the arrays and collections they pass in. The one-element counter keeps numbering going
 * across every task given the same array. The one-element reset flag makes the first task delete
 * the playlist's old channels and groups. The channel list and count map are filled in place. run
 * checks the playlist through PlaylistLoader, resets if flagged, then builds, counts and inserts.
 */
package com.fenvivan.fenvivan.m3u;

import android.util.Pair;

import app.bridge.ChannelDao;
import app.channel.build.ChannelBuilder;
import app.bridge.EpgSourceInsertAdapter;
import app.bridge.GroupDao;
import app.util.DeviceUtils;
import app.util.StreamUtils;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.database.PlaylistDatabase_Impl;
import com.fenvivan.fenvivan.playlists.Playlist;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public final class ChannelImportTask implements Runnable {
    public final GroupDao playlistStore;
    public final ChannelDao database;
    public final ArrayList channels;
    public final Playlist playlist;
    /**
     * Slot 0 holds the last channel number handed out and is raised before each use, so the first
     * new number is its value plus one.
     */
    public final int[] counter;
    /**
     * When slot 0 is set, the stored channels and groups are deleted first; run then clears it so
     * later tasks that share the array skip the reset.
     */
    public final boolean[] resetFlags;
    public final ArrayList streams;
    public final boolean resetPending;

    /**
     * Maps a Pair of group name and item type to a channel count; filled in place for the caller.
     */
    public final HashMap groupCounts;

    public ChannelImportTask(Playlist playlist, boolean resetPending, boolean[] resetFlags, ChannelDao dao, GroupDao playlistStore, ArrayList streams, int[] counter, ArrayList channels, HashMap groupCounts) {
        this.playlist = playlist;
        this.resetPending = resetPending;
        this.resetFlags = resetFlags;
        this.database = dao;
        this.playlistStore = playlistStore;
        this.streams = streams;
        this.counter = counter;
        this.channels = channels;
        this.groupCounts = groupCounts;
    }

    @Override
    public final void run() {
        Playlist playlist = this.playlist;
        boolean resetPending = this.resetPending;
        try {
            PlaylistLoader.ensurePlaylistActive(playlist, resetPending);
            boolean[] flags = this.resetFlags;
            boolean shouldReset = flags[0];
            ChannelDao originalChannelDao = this.database;
            // The delete happens before any insert, so the new channels replace the old ones and
            // are not added next to them.
            if (shouldReset) {
                originalChannelDao.deleteChannels(playlist.getId());
                long id = playlist.getId();
                this.playlistStore.deleteGroups(id);
                flags[0] = false;
            }
            ArrayList streamList = this.streams;
            int size = streamList.size();
            for (int i = 0; i < size; i++) {
                M3UItem mediaEntry = (M3UItem) streamList.get(i);
                int[] channelCounter = this.counter;
                // Example: if slot 0 holds 10, this entry gets number 11 and the next entry gets
                // 12.
                channelCounter[0] = channelCounter[0] + 1;
                int number = channelCounter[0];
                String sanitizedGroup = DeviceUtils.sanitizeText(mediaEntry.groupName);
                // An entry whose group is empty after sanitizing goes into a fixed placeholder
                // group, so every channel has a non-empty group name.
                if (sanitizedGroup.isEmpty()) {
                    sanitizedGroup = "televizo-not-available";
                }
                String userAgent = playlist.getUserAgent();
                // A playlist-wide user agent overrides each entry's own; the entry's value is used
                // only when the playlist has none.
                if (userAgent.isEmpty()) {
                    userAgent = DeviceUtils.sanitizeText(mediaEntry.userAgent);
                }
                // The playlist's timezone is attached only for catchup type 5; any other type gets
                // an empty string.
                String timeZone = mediaEntry.catchupType == 5 ? playlist.getXcTimezone() : "";
                ChannelBuilder newBuilder = Channel.builder();
                newBuilder.playlistId(playlist.getId());
                newBuilder.identityId(DeviceUtils.sanitizeText(mediaEntry.identityId));
                newBuilder.identityName(DeviceUtils.sanitizeText(mediaEntry.identityName));
                newBuilder.name(DeviceUtils.sanitizeText(mediaEntry.name));
                newBuilder.itemType(mediaEntry.itemType);
                newBuilder.source(DeviceUtils.sanitizeText(mediaEntry.source));
                newBuilder.image(DeviceUtils.sanitizeText(mediaEntry.image));
                newBuilder.userAgent(userAgent);
                newBuilder.httpReferer(DeviceUtils.sanitizeText(mediaEntry.httpReferer));
                newBuilder.httpOrigin(DeviceUtils.sanitizeText(mediaEntry.httpOrigin));
                newBuilder.catchupDays(mediaEntry.catchupDays);
                newBuilder.catchupType(mediaEntry.catchupType);
                newBuilder.catchupSource(DeviceUtils.sanitizeText(mediaEntry.catchupSource));
                newBuilder.playlistName(playlist.getName());
                newBuilder.playlistSource(playlist.getSource());
                newBuilder.playlistXcTimezone(timeZone);
                newBuilder.groupName(sanitizedGroup);
                newBuilder.xcSeriesId(mediaEntry.xcSeriesId);
                newBuilder.xcVodId(mediaEntry.xcVodId);
                newBuilder.xcLastModified(DeviceUtils.sanitizeText(mediaEntry.xcLastModified));
                newBuilder.xcRating5Based(mediaEntry.xcRating5Based);
                newBuilder.xcRating(DeviceUtils.sanitizeText(mediaEntry.xcRating));
                newBuilder.shift(mediaEntry.shift);
                newBuilder.number(number);
                this.channels.add(newBuilder.build());
                // Count channels per (group, item type), including the overall total
                Pair groupPair = new Pair("televizo-all", mediaEntry.itemType);
                HashMap counts = this.groupCounts;
                Integer allCount = (Integer) counts.get(groupPair);
                if (allCount == null) {
                    allCount = 0;
                }
                counts.put(groupPair, Integer.valueOf(allCount.intValue() + 1));
                // Group names flagged by isSpecialGroupId get only the total count and no count of
                // their own. Example: two type-1 entries in group News give the total pair for
                // type 1 the count 2 and the News/1 pair the count 2.
                if (!StreamUtils.isSpecialGroupId(sanitizedGroup)) {
                    Pair groupPair2 = new Pair(sanitizedGroup, mediaEntry.itemType);
                    Integer groupCount = (Integer) counts.get(groupPair2);
                    if (groupCount == null) {
                        groupCount = 0;
                    }
                    counts.put(groupPair2, Integer.valueOf(groupCount.intValue() + 1));
                }
            }
            // The whole channel list is inserted in a single transaction; endTransaction in
            // finally commits only if setTransactionSuccessful was reached and otherwise rolls
            // back.
            PlaylistDatabase_Impl playlistDatabase = (PlaylistDatabase_Impl) originalChannelDao.database;
            playlistDatabase.assertNotSuspendingTransaction();
            playlistDatabase.beginTransaction();
            try {
                ((EpgSourceInsertAdapter) originalChannelDao.insertAdapter).insert(this.channels);
                playlistDatabase.setTransactionSuccessful();
            } finally {
                playlistDatabase.endTransaction();
            }
        } catch (IOException e) {
            // run cannot throw checked exceptions, so an IOException is wrapped as unchecked.
            throw new RuntimeException(e);
        }
    }
}
