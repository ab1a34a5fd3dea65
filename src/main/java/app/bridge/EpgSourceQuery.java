/*
 * Maps every row of an already bound epg_sources query to an EpgSource and returns them as a list.
 * A caller builds the RoomSQLiteQuery and passes it in with the owning dao; call() runs it on the
 * dao's database and reads each row through a cursor that is closed before returning. The query
 * object is handed back to Room in finalize, so it belongs to this callable from construction on.
 */
package app.bridge;

import android.database.Cursor;

import com.fenvivan.fenvivan.epg.EpgSource;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

/**
 * Implements Callable so the read happens only when call() is invoked, not when the object is
 * built; call() returns an untyped Object that is always an ArrayList of EpgSource.
 */
public final class EpgSourceQuery implements Callable {
    // Selects the query variant; every variant reads the same epg_sources columns.
    public final int type;
    /**
     * Only its database field is used, as the target that runs the query.
     */
    public final EpgSourceDao dao;
    /**
     * Must already have its arguments bound; it is released in finalize, so no other code should
     * keep using it after this object is collected.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the arguments without checks; a null dao or query only shows up as an exception
     * inside call().
     */
    public EpgSourceQuery(EpgSourceDao epgSourceDao, RoomSQLiteQuery boundQuery, int type) {
        this.type = type;
        this.dao = epgSourceDao;
        this.query = boundQuery;
    }

    @Override
    public final Object call() {
        // Any type other than 0 goes to the default branch, for example type 3, and that branch
        // maps rows exactly as case 0 does.
        switch (type) {
            case 0:
                {
                    // The null second argument means no CancellationSignal is supplied, so this
                    // read cannot be cancelled once started.
                    Cursor cursor = dao.database.query(query, null);
                    ArrayList<EpgSource> sources;
                    try {
                        // All twelve column lookups run before any row is read, so a renamed or
                        // missing column throws IllegalArgumentException at once, and the finally
                        // block still closes the cursor.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        int updateFrequencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_frequency");
                        int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
                        int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
                        int timeOffsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_offset");
                        int cachedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cached_date");
                        int updateFailedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_failed");
                        int sortIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_id");
                        int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                        int playlistEpgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_epg_url");
                        // The list is sized from the row count, so an empty result gives an empty
                        // list rather than null.
                        sources = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Text columns are checked with isNull first so a SQL NULL becomes a
                            // Java null rather than depending on what getString returns for it.
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                            int updateFrequency = cursor.getInt(updateFrequencyIndex);
                            // Flags are stored as integers; any nonzero value, such as 1 or 2,
                            // becomes true, and only 0 becomes false.
                            boolean isActive = cursor.getInt(isActiveIndex) != 0;
                            int timeOffset = cursor.getInt(timeOffsetIndex);
                            // Only five columns go through the constructor; id, timestamps,
                            // failure flag, sort order and playlist link are set afterwards on the
                            // new object.
                            EpgSource epgSource = new EpgSource(name, url, updateFrequency, isActive, timeOffset);
                            epgSource.setId(cursor.getLong(idIndex));
                            epgSource.setEpgLastUpdated(cursor.getLong(lastUpdatedIndex));
                            epgSource.setEpgCachedDate(cursor.getLong(cachedDateIndex));
                            epgSource.setEpgIsUpdateFailed(cursor.getInt(updateFailedIndex) != 0);
                            epgSource.setEpgSortId(cursor.getInt(sortIdIndex));
                            epgSource.setPlaylistId(cursor.getLong(playlistIdIndex));
                            epgSource.setPlaylistEpgUrl(cursor.isNull(playlistEpgUrlIndex) ? null : cursor.getString(playlistEpgUrlIndex));
                            sources.add(epgSource);
                        }
                    } finally {
                        // Closing here runs on both normal exit and exceptions, so the list is
                        // returned only after the cursor is released.
                        cursor.close();
                    }
                    return sources;
                }
            default:
                {
                    // Same mapping as case 0, kept in its own block so the variable names do not
                    // clash.
                    Cursor cursor = dao.database.query(query, null);
                    ArrayList<EpgSource> sources;
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        int updateFrequencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_frequency");
                        int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
                        int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
                        int timeOffsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_offset");
                        int cachedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cached_date");
                        int updateFailedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_failed");
                        int sortIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_id");
                        int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                        int playlistEpgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_epg_url");
                        sources = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                            int updateFrequency = cursor.getInt(updateFrequencyIndex);
                            boolean isActive = cursor.getInt(isActiveIndex) != 0;
                            int timeOffset = cursor.getInt(timeOffsetIndex);
                            EpgSource epgSource = new EpgSource(name, url, updateFrequency, isActive, timeOffset);
                            epgSource.setId(cursor.getLong(idIndex));
                            epgSource.setEpgLastUpdated(cursor.getLong(lastUpdatedIndex));
                            epgSource.setEpgCachedDate(cursor.getLong(cachedDateIndex));
                            epgSource.setEpgIsUpdateFailed(cursor.getInt(updateFailedIndex) != 0);
                            epgSource.setEpgSortId(cursor.getInt(sortIdIndex));
                            epgSource.setPlaylistId(cursor.getLong(playlistIdIndex));
                            epgSource.setPlaylistEpgUrl(cursor.isNull(playlistEpgUrlIndex) ? null : cursor.getString(playlistEpgUrlIndex));
                            sources.add(epgSource);
                        }
                    } finally {
                        cursor.close();
                    }
                    return sources;
                }
        }
    }

    // Releases the bound query once this callable is collected.
    @Override
    public final void finalize() {
        // finalize runs on the garbage collector's schedule, so the query returns to Room's pool
        // at an unspecified time after this object is unreachable.
        switch (type) {
        case 0:
            query.release();
            return;
        default:
            query.release();
            return;
        }
    }
}
