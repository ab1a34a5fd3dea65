/*
 * Runs a bound query against the playlists table and turns each row into a Playlist built from
 * twenty-five column values. The dao supplies the database, which is cast to PlaylistDatabase_Impl
 * before the query runs; call() resolves every column index up front, then walks the cursor once
 * and builds one Playlist per row. The cursor is closed in a finally block, and the query itself
 * is released only when this object is finalized, so call() should run before the object becomes
 * unreachable.
 */
package app.bridge;

import android.database.Cursor;

import com.fenvivan.fenvivan.database.PlaylistDatabase_Impl;
import com.fenvivan.fenvivan.database.typeConverters.ListConverters;
import com.fenvivan.fenvivan.playlists.Playlist;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

/**
 * Implements Callable so the database read is deferred until call() is invoked; the returned
 * Object is always an ArrayList of Playlist.
 */
public final class PlaylistQuery implements Callable {
    // Selects the query variant; every variant reads the same playlists columns.
    public final int type;
    /**
     * Its database field is cast to PlaylistDatabase_Impl in call(), so a dao backed by another
     * database type fails there with ClassCastException.
     */
    public final PlaylistDao_Impl dao;
    /**
     * Arrives with its arguments already bound and is owned by this callable until finalize
     * releases it.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the three references as given; nothing is validated or copied here.
     */
    public PlaylistQuery(PlaylistDao_Impl playlistDao_Impl, RoomSQLiteQuery boundQuery, int type) {
        this.type = type;
        this.dao = playlistDao_Impl;
        this.query = boundQuery;
    }

    @Override
    public final Object call() {
        // Only 0 selects the first branch; every other value, for example 5, falls to the default
        // branch, which maps rows in the same way.
        switch (type) {
        case 0:
            {
                // The cast happens before the query runs, and the null second argument means no
                // CancellationSignal, so the read cannot be cancelled from outside.
                Cursor cursor = ((PlaylistDatabase_Impl) dao.database).query(query, null);
                ArrayList<Playlist> playlists;
                try {
                    // All twenty-five indexes are looked up once before the loop; any missing
                    // column throws IllegalArgumentException before a single row is read, and the
                    // cursor is still closed by the finally block.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_agent");
                    int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchup_type");
                    int catchupDaysManualMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchup_days_manual_max");
                    int catchupDaysPlaylistMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchup_days_playlist_max");
                    int isEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_enabled");
                    int isLoadEpgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_load_epg");
                    int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_default");
                    int updateFrequencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_frequency");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
                    int xcLoginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_login");
                    int xcPasswordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_password");
                    int xcStreamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_stream_type");
                    int xcChannelsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_channels");
                    int xcMoviesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_movies");
                    int xcSeriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_series");
                    int xcTimezoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_timezone");
                    int xcExpirationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_expiration");
                    int useAllEpgsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "use_all_epgs");
                    int selectedEpgsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selected_epgs");
                    int cachedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cached_date");
                    int updateFailedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_failed");
                    int sortIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_id");
                    // Sizing from getCount means an empty table gives an empty list, never null.
                    playlists = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Unlike the id in EpgSourceQuery, this id goes straight into the
                        // constructor, so every field comes from this one call.
                        long id = cursor.getLong(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                        String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                        int catchupType = cursor.getInt(catchupTypeIndex);
                        int catchupDaysManualMax = cursor.getInt(catchupDaysManualMaxIndex);
                        int catchupDaysPlaylistMax = cursor.getInt(catchupDaysPlaylistMaxIndex);
                        // Booleans are stored as integers; 0 maps to false and any other value,
                        // such as 1 or 2, maps to true.
                        boolean isEnabled = cursor.getInt(isEnabledIndex) != 0;
                        boolean isLoadEpg = cursor.getInt(isLoadEpgIndex) != 0;
                        boolean isDefault = cursor.getInt(isDefaultIndex) != 0;
                        int updateFrequency = cursor.getInt(updateFrequencyIndex);
                        // Read as long rather than int because this column holds values that may
                        // exceed the int range.
                        long lastUpdated = cursor.getLong(lastUpdatedIndex);
                        String xcLogin = cursor.isNull(xcLoginIndex) ? null : cursor.getString(xcLoginIndex);
                        // Nullable text columns are read through isNull so a SQL NULL reaches the
                        // Playlist as a Java null.
                        String xcPassword = cursor.isNull(xcPasswordIndex) ? null : cursor.getString(xcPasswordIndex);
                        int xcStreamType = cursor.getInt(xcStreamTypeIndex);
                        boolean xcChannels = cursor.getInt(xcChannelsIndex) != 0;
                        boolean xcMovies = cursor.getInt(xcMoviesIndex) != 0;
                        boolean xcSeries = cursor.getInt(xcSeriesIndex) != 0;
                        String xcTimezone = cursor.isNull(xcTimezoneIndex) ? null : cursor.getString(xcTimezoneIndex);
                        // Read with getLong like the other date-like columns, so large values are
                        // kept without truncation.
                        long xcExpiration = cursor.getLong(xcExpirationIndex);
                        boolean useAllEpgs = cursor.getInt(useAllEpgsIndex) != 0;
                        // The stored text, or null when the column is NULL, is turned into a List
                        // of Long by ListConverters, the same converter Room uses for this column.
                        List<Long> selectedEpgs = ListConverters.toList(cursor.isNull(selectedEpgsIndex) ? null : cursor.getString(selectedEpgsIndex));
                        long cachedDate = cursor.getLong(cachedDateIndex);
                        boolean updateFailed = cursor.getInt(updateFailedIndex) != 0;
                        int sortId = cursor.getInt(sortIdIndex);
                        // Arguments are positional and several neighbours share a type, such as
                        // the three ints after userAgent and the three booleans after them, so
                        // swapping two would still compile but put values in the wrong fields; the
                        // order here must match the constructor's parameter order.
                        playlists.add(new Playlist(id, name, source, userAgent, catchupType, catchupDaysManualMax, catchupDaysPlaylistMax, isEnabled, isLoadEpg, isDefault, updateFrequency, lastUpdated, xcLogin, xcPassword, xcStreamType, xcChannels, xcMovies, xcSeries, xcTimezone, xcExpiration, useAllEpgs, selectedEpgs, cachedDate, updateFailed, sortId));
                    }
                } finally {
                    // Runs on both normal exit and exceptions, so the cursor is released before
                    // the list is returned or an error propagates.
                    cursor.close();
                }
                return playlists;
            }
        default:
            {
                // Repeats case 0 exactly, including the database cast and the column list; a
                // schema change has to be made in both branches.
                Cursor cursor = ((PlaylistDatabase_Impl) dao.database).query(query, null);
                ArrayList<Playlist> playlists;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_agent");
                    int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchup_type");
                    int catchupDaysManualMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchup_days_manual_max");
                    int catchupDaysPlaylistMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchup_days_playlist_max");
                    int isEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_enabled");
                    int isLoadEpgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_load_epg");
                    int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_default");
                    int updateFrequencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_frequency");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
                    int xcLoginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_login");
                    int xcPasswordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_password");
                    int xcStreamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_stream_type");
                    int xcChannelsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_channels");
                    int xcMoviesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_movies");
                    int xcSeriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_series");
                    int xcTimezoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_timezone");
                    int xcExpirationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_expiration");
                    int useAllEpgsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "use_all_epgs");
                    int selectedEpgsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selected_epgs");
                    int cachedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cached_date");
                    int updateFailedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_failed");
                    int sortIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_id");
                    playlists = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                        String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                        int catchupType = cursor.getInt(catchupTypeIndex);
                        int catchupDaysManualMax = cursor.getInt(catchupDaysManualMaxIndex);
                        int catchupDaysPlaylistMax = cursor.getInt(catchupDaysPlaylistMaxIndex);
                        boolean isEnabled = cursor.getInt(isEnabledIndex) != 0;
                        boolean isLoadEpg = cursor.getInt(isLoadEpgIndex) != 0;
                        boolean isDefault = cursor.getInt(isDefaultIndex) != 0;
                        int updateFrequency = cursor.getInt(updateFrequencyIndex);
                        long lastUpdated = cursor.getLong(lastUpdatedIndex);
                        String xcLogin = cursor.isNull(xcLoginIndex) ? null : cursor.getString(xcLoginIndex);
                        String xcPassword = cursor.isNull(xcPasswordIndex) ? null : cursor.getString(xcPasswordIndex);
                        int xcStreamType = cursor.getInt(xcStreamTypeIndex);
                        boolean xcChannels = cursor.getInt(xcChannelsIndex) != 0;
                        boolean xcMovies = cursor.getInt(xcMoviesIndex) != 0;
                        boolean xcSeries = cursor.getInt(xcSeriesIndex) != 0;
                        String xcTimezone = cursor.isNull(xcTimezoneIndex) ? null : cursor.getString(xcTimezoneIndex);
                        long xcExpiration = cursor.getLong(xcExpirationIndex);
                        boolean useAllEpgs = cursor.getInt(useAllEpgsIndex) != 0;
                        List<Long> selectedEpgs = ListConverters.toList(cursor.isNull(selectedEpgsIndex) ? null : cursor.getString(selectedEpgsIndex));
                        long cachedDate = cursor.getLong(cachedDateIndex);
                        boolean updateFailed = cursor.getInt(updateFailedIndex) != 0;
                        int sortId = cursor.getInt(sortIdIndex);
                        playlists.add(new Playlist(id, name, source, userAgent, catchupType, catchupDaysManualMax, catchupDaysPlaylistMax, isEnabled, isLoadEpg, isDefault, updateFrequency, lastUpdated, xcLogin, xcPassword, xcStreamType, xcChannels, xcMovies, xcSeries, xcTimezone, xcExpiration, useAllEpgs, selectedEpgs, cachedDate, updateFailed, sortId));
                    }
                } finally {
                    cursor.close();
                }
                return playlists;
            }
        }
    }

    // Releases the bound query once this callable is collected.
    @Override
    public final void finalize() {

        // Both branches release the query; finalize is driven by garbage collection, so the
        // release happens at an unspecified time after the object is unreachable.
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
