/*
 * Imports a batch of parsed channel items into the playlist database by running one
 * ChannelImportTask inside a single Room transaction. The constructor only stores references, and
 * runImport does the work.
 */
package com.fenvivan.fenvivan.m3u;

import androidx.room.RoomDatabase;

import app.bridge.ChannelDao;
import app.bridge.GroupDao;

import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.playlists.Playlist;

import java.util.ArrayList;
import java.util.HashMap;

public final class M3uImporter {

    /**
     * The arrays and the map are kept by reference. Writes made through them, such as
     * startedFlags[0] in runImport, are seen by any other holder of the same objects.
     */
    public final boolean[] startedFlags;
    public final PlaylistDatabase database;
    public final Playlist playlist;
    public final boolean withCatchup;
    public final boolean[] completedFlags;
    public final ChannelDao callback;
    public final GroupDao options;
    public final int[] counts;
    public final HashMap categoryIndex;


    public M3uImporter(boolean[] startedFlags, PlaylistDatabase database, Playlist playlist, boolean withCatchup, boolean[] completedFlags, ChannelDao callback, GroupDao options, int[] counts, HashMap categoryIndex) {
        this.startedFlags = startedFlags;
        this.database = database;
        this.playlist = playlist;
        this.withCatchup = withCatchup;
        this.completedFlags = completedFlags;
        this.callback = callback;
        this.options = options;
        this.counts = counts;
        this.categoryIndex = categoryIndex;
    }

    public final void runImport(ArrayList countItems) {

        ArrayList importedItems = new ArrayList<>();

        // An empty batch returns before startedFlags[0] is set and before any transaction opens.
        if (countItems.isEmpty()) {
            return;
        }
        startedFlags[0] = true;
        // importedItems is a fresh list for each call and is handed to the task together with the
        // shared arrays.
        ChannelImportTask importTask = new ChannelImportTask(playlist, withCatchup, completedFlags, callback, options, countItems, counts, importedItems, categoryIndex);
        // Run the whole import inside a single database transaction
        RoomDatabase db = database;
        db.beginTransaction();
        try {
            importTask.run();
            // This line is reached only if run() returns normally; if it throws, endTransaction in
            // the finally block rolls back all of the task's writes and the exception propagates.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
