/*
 * Maps rows of the playlists table to Playlist objects and writes changes back through Room. The
 * read methods written out here acquire a RoomSQLiteQuery, run it on the database and look up
 * column indices by name. They copy each row into the 25-argument Playlist constructor, then close
 * the cursor and release the query in a finally block. The write methods either hand a Playlist to
 * an adapter or bind arguments by position into a statement object taken from a field, and run it
 * between beginTransaction and endTransaction so a thrown exception commits nothing. Only the
 * constructor that takes the database builds those statement objects; the two view constructors
 * fill the same final fields with widgets. The last six public methods forward unchanged to the
 * main queries and updates.
 */
package app.bridge;

import android.database.Cursor;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvivan.fenvivan.database.PlaylistDatabase_Impl;
import com.fenvivan.fenvivan.database.typeConverters.ListConverters;
import com.fenvivan.fenvivan.playlists.Playlist;

import java.util.ArrayList;
import java.util.List;

import dao.PlaylistDao;

// Shared holder: the fields keep either bound views or the playlist database with its statements,
// depending on which constructor built the instance.
public final class PlaylistDao_Impl implements PlaylistDao {
    /**
     * Typed Object so one set of final fields can hold either widgets or database objects; every
     * DAO method casts this to PlaylistDatabase_Impl first, so on a view-built instance that cast
     * throws ClassCastException.
     */
    public final Object database;
    /**
     * Used by insertPlaylist, which calls its insert inside a transaction.
     */
    public final Object insertAdapter;
    /**
     * Binds a whole Playlist for deletePlaylist(Playlist); the next field holds the same class
     * built with a different integer, so the two are separate objects.
     */
    public final Object __deletionAdapterOfPlaylist;
    /**
     * Binds a whole Playlist for updatePlaylist.
     */
    public final Object __updateAdapterOfPlaylist;
    /**
     * Run by deleteAll without any bound argument.
     */
    public final Object __updateAdapterOfPlaylist_1;
    /**
     * Run by deletePlaylist(long) with the id as its only argument, at position 1.
     */
    public final Object __updateAdapterOfPlaylist_2;
    public final Object paramStatement;
    /**
     * Used by updateCatchupType: the int at position 1, the string or NULL at position 2.
     */
    public final Object __updateAdapterOfPlaylist_4;
    /**
     * Used by updateSource: the string or NULL at position 1, the id at position 2.
     */
    public final Object __updateAdapterOfPlaylist_5;
    /**
     * Used by updateSortOrder: j2 at position 1, j at position 2.
     */
    public final Object __updateAdapterOfPlaylist_6;
    public final Object clearChannelsStatement;
    public final Object clearMoviesStatement;
    public final Object clearSeriesStatement;
    /**
     * Used by updateSortId, and so also by setLastUpdate, which forwards to it.
     */
    public final Object __updateAdapterOfPlaylist_10;
    public final Object firstUpdate;
    /**
     * Used by updateEnabled: the flag as 1 or 0 at position 1, the id at position 2.
     */
    public final Object __updateAdapterOfPlaylist_12;
    public final Object secondUpdate;
    /**
     * Used by updateCachedDate.
     */
    public final Object __updateAdapterOfPlaylist_14;
    public final Object thirdUpdate;
    /**
     * Used by setSortId.
     */
    public final Object __updateAdapterOfPlaylist_16;

    /**
     * Stores the twenty views in parameter order: layout into database, view into
     * insertAdapter, and so on down to view15. No DAO method can run on such an
     * instance.
     */
    public PlaylistDao_Impl(ConstraintLayout layout, TextView view, Button button, TextView view1, ScrollView view2,
            TextView view3, TextView view4, FrameLayout layout1, TextView view5, TextView view6, LinearLayout layout2,
            TextView view7, View view8, TextView view9, ImageView view10, ImageView view11, ImageView view12,
            ImageView view13, ImageView view14, TextView view15) {
        this.database = layout;
        this.insertAdapter = view;
        this.__deletionAdapterOfPlaylist = button;
        this.__updateAdapterOfPlaylist = view1;
        this.__updateAdapterOfPlaylist_1 = view2;
        this.__updateAdapterOfPlaylist_2 = view3;
        this.paramStatement = view4;
        this.__updateAdapterOfPlaylist_4 = layout1;
        this.__updateAdapterOfPlaylist_5 = view5;
        this.__updateAdapterOfPlaylist_6 = view6;
        this.clearChannelsStatement = layout2;
        this.clearMoviesStatement = view7;
        this.clearSeriesStatement = view8;
        this.__updateAdapterOfPlaylist_10 = view9;
        this.firstUpdate = view10;
        this.__updateAdapterOfPlaylist_12 = view11;
        this.secondUpdate = view12;
        this.__updateAdapterOfPlaylist_14 = view13;
        this.thirdUpdate = view14;
        this.__updateAdapterOfPlaylist_16 = view15;
    }

    // The root layout is accepted but not stored.
    public PlaylistDao_Impl(ConstraintLayout layout, Object include, Button button,
            Object overlay, EditText text, EditText text1, EditText text2,
            Object holder, ScrollView view, Object overlay1,
            Object overlay2, Object overlay3, Spinner spinner,
            Object overlay4, Object include1, Toolbar toolbar,
            Object include2, Object overlay5, Object include3,
            EditText text3, CheckBox box) {
        // Here an include binding takes the database slot, which the database constructor uses for the
        // database itself.
        this.database = include;
        // From here each field takes the next parameter in order, skipping only the layout: button
        // into insertAdapter, overlay into __deletionAdapterOfPlaylist, and so on through box into
        // __updateAdapterOfPlaylist_16.
        this.insertAdapter = button;
        this.__deletionAdapterOfPlaylist = overlay;
        this.__updateAdapterOfPlaylist = text;
        this.__updateAdapterOfPlaylist_1 = text1;
        this.__updateAdapterOfPlaylist_2 = text2;
        this.paramStatement = holder;
        this.__updateAdapterOfPlaylist_4 = view;
        this.__updateAdapterOfPlaylist_5 = overlay1;
        this.__updateAdapterOfPlaylist_6 = overlay2;
        this.clearChannelsStatement = overlay3;
        this.clearMoviesStatement = spinner;
        this.clearSeriesStatement = overlay4;
        this.__updateAdapterOfPlaylist_10 = include1;
        this.firstUpdate = toolbar;
        this.__updateAdapterOfPlaylist_12 = include2;
        this.secondUpdate = overlay5;
        this.__updateAdapterOfPlaylist_14 = include3;
        this.thirdUpdate = text3;
        this.__updateAdapterOfPlaylist_16 = box;
    }

    /**
     * Builds every helper up front against this one database, so the DAO methods only acquire,
     * bind and release statements and never create them.
     */
    public PlaylistDao_Impl(PlaylistDatabase_Impl playlistDatabase_Impl) {
        // Kept so each method can reach assertNotSuspendingTransaction, query and the three
        // transaction calls on the same object the helpers were built with.
        this.database = playlistDatabase_Impl;
        // Each helper gets the same database and an integer; within one class the integers differ
        // and every field gets its own new object, so no two fields share a helper.
        this.insertAdapter = new EpgSourceInsertAdapter(playlistDatabase_Impl, 6);
        this.__deletionAdapterOfPlaylist = new PlaylistUpdateAdapter(playlistDatabase_Impl, 3);
        this.__updateAdapterOfPlaylist = new PlaylistUpdateAdapter(playlistDatabase_Impl, 4);
        this.__updateAdapterOfPlaylist_1 = new UpdateStatements(playlistDatabase_Impl, 28);
        this.__updateAdapterOfPlaylist_2 = new UpdateStatements(playlistDatabase_Impl, 29);
        // Four PlaylistParamStatement objects, built with 0 to 3; 1, 2 and 3 serve
        // updateCatchupType, updateSource and updateSortOrder.
        this.paramStatement = new PlaylistParamStatement(playlistDatabase_Impl, 0);
        this.__updateAdapterOfPlaylist_4 = new PlaylistParamStatement(playlistDatabase_Impl, 1);
        this.__updateAdapterOfPlaylist_5 = new PlaylistParamStatement(playlistDatabase_Impl, 2);
        this.__updateAdapterOfPlaylist_6 = new PlaylistParamStatement(playlistDatabase_Impl, 3);
        // Ten UpdateStatements built with 18 to 27 follow; of these, 21, 23, 25 and 27 serve
        // updateSortId, updateEnabled, updateCachedDate and setSortId.
        this.clearChannelsStatement = new UpdateStatements(playlistDatabase_Impl, 18);
        this.clearMoviesStatement = new UpdateStatements(playlistDatabase_Impl, 19);
        this.clearSeriesStatement = new UpdateStatements(playlistDatabase_Impl, 20);
        this.__updateAdapterOfPlaylist_10 = new UpdateStatements(playlistDatabase_Impl, 21);
        this.firstUpdate = new UpdateStatements(playlistDatabase_Impl, 22);
        this.__updateAdapterOfPlaylist_12 = new UpdateStatements(playlistDatabase_Impl, 23);
        this.secondUpdate = new UpdateStatements(playlistDatabase_Impl, 24);
        this.__updateAdapterOfPlaylist_14 = new UpdateStatements(playlistDatabase_Impl, 25);
        this.thirdUpdate = new UpdateStatements(playlistDatabase_Impl, 26);
        this.__updateAdapterOfPlaylist_16 = new UpdateStatements(playlistDatabase_Impl, 27);
    }

    /**
     * Returns a new list, empty rather than null when no row matches; z only decides whether the
     * SQL carries an ORDER BY, and the row mapping is identical in both branches.
     */
    public ArrayList getEnabledPlaylists(boolean z) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.database;
        if (z) {
            // sort_id = 0 evaluates to 1 for rows with sort_id 0 and to 0 otherwise, so ascending
            // order puts every nonzero sort_id first in ascending order and the zero rows last:
            // sort_ids 0, 3, 1 come back as 1, 3, 0. Rows tied at 0 have no defined order among
            // themselves.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM playlists WHERE is_enabled = 1 ORDER BY sort_id = 0, sort_id ASC", 0);
            // Room check made before any database access; it throws IllegalStateException when
            // called from a coroutine context that inherited a suspending transaction.
            playlistDatabase_Impl.assertNotSuspendingTransaction();
            // A null cancellation signal means the query cannot be cancelled once it starts.
            Cursor query = playlistDatabase_Impl.query(acquire, null);
            ArrayList arrayList;
            try {
                // Indices are resolved by name once, before the loop, so the column order of
                // SELECT * does not matter; getColumnIndexOrThrow throws IllegalArgumentException
                // if any of the 25 names is missing from the table.
                int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "source");
                int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "user_agent");
                int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "catchup_type");
                int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "catchup_days_manual_max");
                int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "catchup_days_playlist_max");
                int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "is_enabled");
                int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "is_load_epg");
                int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "is_default");
                int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "update_frequency");
                int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "last_updated");
                int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "xc_login");
                int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "xc_password");
                int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "xc_stream_type");
                int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "xc_channels");
                int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "xc_movies");
                int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "xc_series");
                int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "xc_timezone");
                int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "xc_expiration");
                int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "use_all_epgs");
                int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "selected_epgs");
                int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "cached_date");
                int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, "update_failed");
                int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query, "sort_id");
                // Sized to the row count, so adding the rows never has to grow the list.
                arrayList = new ArrayList(query.getCount());
                // The cursor starts before the first row, so an empty result skips the loop and
                // the empty list is returned.
                while (query.moveToNext()) {
                    long j = query.getLong(columnIndex);
                    // Text columns are tested with isNull first so that SQL NULL reaches Playlist
                    // as Java null instead of going through getString.
                    String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                    String string2 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                    String string3 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                    int i = query.getInt(columnIndex5);
                    int i2 = query.getInt(columnIndex6);
                    int i3 = query.getInt(columnIndex7);
                    // Boolean columns are stored as integers; any nonzero value is true, so 1 and
                    // 2 both give true and only 0 gives false.
                    boolean z2 = query.getInt(columnIndex8) != 0;
                    boolean z3 = query.getInt(columnIndex9) != 0;
                    boolean z4 = query.getInt(columnIndex10) != 0;
                    int i4 = query.getInt(columnIndex11);
                    // last_updated is read with getLong, as are xc_expiration and cached_date, so
                    // values beyond the int range are kept whole.
                    long j2 = query.getLong(columnIndex12);
                    String string4 = query.isNull(columnIndex13) ? null : query.getString(columnIndex13);
                    String string5;
                    if (query.isNull(columnIndex14)) {
                        string5 = null;
                    } else {
                        string5 = query.getString(columnIndex14);
                    }
                    int i5 = query.getInt(columnIndex15);
                    boolean z5 = query.getInt(columnIndex16) != 0;
                    boolean z6 = query.getInt(columnIndex17) != 0;
                    boolean z7 = query.getInt(columnIndex18) != 0;
                    String string6 = query.isNull(columnIndex19) ? null : query.getString(columnIndex19);
                    long j3 = query.getLong(columnIndex20);
                    boolean z8 = query.getInt(columnIndex21) != 0;
                    // selected_epgs is stored as a single text value and turned into a List by
                    // ListConverters.toList, which is handed null when the column is NULL.
                    List list = ListConverters.toList(query.isNull(columnIndex22) ? null : query.getString(columnIndex22));
                    long j4 = query.getLong(columnIndex23);
                    boolean z9 = query.getInt(columnIndex24) != 0;
                    int i6 = query.getInt(columnIndex25);
                    // The 25 arguments follow the column order fetched above; several neighbours
                    // share a type (ints, booleans, strings, longs), so swapping two would still
                    // compile and silently put data in the wrong field.
                    arrayList.add(new Playlist(j, string, string2, string3, i, i2, i3, z2, z3, z4, i4, j2, string4, string5, i5, z5, z6, z7, string6, j3, z8, list, j4, z9, i6));
                }
            } finally {
                // Runs even when mapping throws, so the cursor is always closed. release returns
                // the query object to Room's shared pool, so it must come after the cursor is done
                // with it and the object must not be touched afterwards.
                query.close();
                acquire.release();
            }
            return arrayList;
        }
        // Without ORDER BY the rows come back in whatever order SQLite produces; SQL guarantees no
        // order here.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM playlists WHERE is_enabled = 1", 0);
        playlistDatabase_Impl.assertNotSuspendingTransaction();
        Cursor query = playlistDatabase_Impl.query(acquire, null);
        ArrayList arrayList;
        try {
            // The same 25 name lookups as the sorted branch; a column added to or renamed in the
            // table has to be changed in both branches and in the other row mappers of this class.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "source");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "user_agent");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "catchup_type");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "catchup_days_manual_max");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "catchup_days_playlist_max");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "is_enabled");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "is_load_epg");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "is_default");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "update_frequency");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "last_updated");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "xc_login");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "xc_password");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "xc_stream_type");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "xc_channels");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "xc_movies");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "xc_series");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "xc_timezone");
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "xc_expiration");
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "use_all_epgs");
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "selected_epgs");
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "cached_date");
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, "update_failed");
            int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query, "sort_id");
            // Same pre-sizing as the sorted branch: one slot per row.
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndex);
                String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                String string2 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                String string3 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                int i = query.getInt(columnIndex5);
                int i2 = query.getInt(columnIndex6);
                int i3 = query.getInt(columnIndex7);
                boolean z2 = query.getInt(columnIndex8) != 0;
                boolean z3 = query.getInt(columnIndex9) != 0;
                boolean z4 = query.getInt(columnIndex10) != 0;
                int i4 = query.getInt(columnIndex11);
                long j2 = query.getLong(columnIndex12);
                String string4 = query.isNull(columnIndex13) ? null : query.getString(columnIndex13);
                String string5;
                if (query.isNull(columnIndex14)) {
                    string5 = null;
                } else {
                    string5 = query.getString(columnIndex14);
                }
                int i5 = query.getInt(columnIndex15);
                boolean z5 = query.getInt(columnIndex16) != 0;
                boolean z6 = query.getInt(columnIndex17) != 0;
                boolean z7 = query.getInt(columnIndex18) != 0;
                String string6 = query.isNull(columnIndex19) ? null : query.getString(columnIndex19);
                long j3 = query.getLong(columnIndex20);
                boolean z8 = query.getInt(columnIndex21) != 0;
                List list = ListConverters.toList(query.isNull(columnIndex22) ? null : query.getString(columnIndex22));
                long j4 = query.getLong(columnIndex23);
                boolean z9 = query.getInt(columnIndex24) != 0;
                int i6 = query.getInt(columnIndex25);
                // Same argument order as the sorted branch; the two blocks are separate copies, so
                // one can drift from the other if only one is edited.
                arrayList.add(new Playlist(j, string, string2, string3, i, i2, i3, z2, z3, z4, i4, j2, string4, string5, i5, z5, z6, z7, string6, j3, z8, list, j4, z9, i6));
            }
        } finally {
            // Closes and releases on every path, as in the sorted branch.
            query.close();
            acquire.release();
        }
        return arrayList;
    }

    /**
     * Sets one playlist's flag: z bound as 1 or 0 at position 1, the id j at position 2.
     */
    public void updateEnabled(long j, boolean z) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.database;
        playlistDatabase_Impl.assertNotSuspendingTransaction();
        UpdateStatements updateStatements = (UpdateStatements) this.__updateAdapterOfPlaylist_12;
        // The statement is acquired and bound before the transaction opens; the outer finally
        // gives it back even when the update or a transaction call throws.
        SupportSQLiteStatement acquire = updateStatements.acquire();
        acquire.bindLong(1, z ? 1L : 0L);
        acquire.bindLong(2, j);
        try {
            // endTransaction commits only if setTransactionSuccessful ran first, so an exception
            // from executeUpdateDelete rolls the change back. The count of changed rows is
            // dropped, so a caller cannot tell whether any row matched.
            playlistDatabase_Impl.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                playlistDatabase_Impl.setTransactionSuccessful();
            } finally {
                playlistDatabase_Impl.endTransaction();
            }
        } finally {
            updateStatements.release(acquire);
        }
    }

    /**
     * Runs its statement with nothing bound, inside a transaction of its own.
     */
    public void deleteAll() {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.database;
        playlistDatabase_Impl.assertNotSuspendingTransaction();
        UpdateStatements updateStatements = (UpdateStatements) this.__updateAdapterOfPlaylist_1;
        SupportSQLiteStatement acquire = updateStatements.acquire();
        try {
            // Same commit rule as the other writes: no setTransactionSuccessful, no commit.
            playlistDatabase_Impl.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                playlistDatabase_Impl.setTransactionSuccessful();
            } finally {
                playlistDatabase_Impl.endTransaction();
            }
        } finally {
            updateStatements.release(acquire);
        }
    }

    /**
     * Unlike the writes that bind ids, this opens the transaction first and then acquires, binds,
     * runs and releases the statement inside it, releasing before setTransactionSuccessful.
     */
    public void deletePlaylist(Playlist playlist) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.database;
        playlistDatabase_Impl.assertNotSuspendingTransaction();
        playlistDatabase_Impl.beginTransaction();
        try {
            PlaylistUpdateAdapter playlistUpdateAdapter = (PlaylistUpdateAdapter) this.__deletionAdapterOfPlaylist;
            SupportSQLiteStatement acquire = playlistUpdateAdapter.acquire();
            try {
                // The adapter copies from playlist whatever its statement needs; which fields
                // those are is set in the adapter, not here.
                playlistUpdateAdapter.bind(acquire, playlist);
                acquire.executeUpdateDelete();
            } finally {
                playlistUpdateAdapter.release(acquire);
            }
            // Reached only when the statement did not throw; on an exception endTransaction rolls
            // back and the exception reaches the caller.
            playlistDatabase_Impl.setTransactionSuccessful();
        } finally {
            playlistDatabase_Impl.endTransaction();
        }
    }

    /**
     * j is the row's id and j2 the value to store; the bindings put j2 first and j second, so
     * callers must pass them in that order.
     */
    public void updateSortId(long j, long j2) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.database;
        playlistDatabase_Impl.assertNotSuspendingTransaction();
        UpdateStatements updateStatements = (UpdateStatements) this.__updateAdapterOfPlaylist_10;
        SupportSQLiteStatement acquire = updateStatements.acquire();
        acquire.bindLong(1, j2);
        acquire.bindLong(2, j);
        try {
            playlistDatabase_Impl.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                playlistDatabase_Impl.setTransactionSuccessful();
            } finally {
                playlistDatabase_Impl.endTransaction();
            }
        } finally {
            updateStatements.release(acquire);
        }
    }

    /**
     * Same shape as deletePlaylist(Playlist), but through the adapter kept in
     * __updateAdapterOfPlaylist.
     */
    public void updatePlaylist(Playlist playlist) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.database;
        playlistDatabase_Impl.assertNotSuspendingTransaction();
        playlistDatabase_Impl.beginTransaction();
        try {
            PlaylistUpdateAdapter playlistUpdateAdapter = (PlaylistUpdateAdapter) this.__updateAdapterOfPlaylist;
            SupportSQLiteStatement acquire = playlistUpdateAdapter.acquire();
            try {
                // The adapter binds values taken from playlist, so the object passed in decides
                // what is written.
                playlistUpdateAdapter.bind(acquire, playlist);
                acquire.executeUpdateDelete();
            } finally {
                playlistUpdateAdapter.release(acquire);
            }
            playlistDatabase_Impl.setTransactionSuccessful();
        } finally {
            playlistDatabase_Impl.endTransaction();
        }
    }

    /**
     * Writes i at position 1 and str, or NULL, at position 2, in one transaction.
     */
    public void updateCatchupType(int i, String str) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.database;
        playlistDatabase_Impl.assertNotSuspendingTransaction();
        PlaylistParamStatement playlistParamStatement = (PlaylistParamStatement) this.__updateAdapterOfPlaylist_4;
        SupportSQLiteStatement acquire = playlistParamStatement.acquire();
        // Statements take integers only as long; every int value fits, so the widening loses
        // nothing.
        long j = (long) i;
        acquire.bindLong(1, j);
        // bindString rejects null, so a null str is bound as SQL NULL instead.
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        try {
            playlistDatabase_Impl.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                playlistDatabase_Impl.setTransactionSuccessful();
            } finally {
                playlistDatabase_Impl.endTransaction();
            }
        } finally {
            playlistParamStatement.release(acquire);
        }
    }

    /**
     * Returns the first row whose is_default is 1, or null when there is none; with no ORDER BY,
     * which row comes first when several are flagged is up to SQLite.
     */
    public Playlist getDefaultPlaylist() {
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5;
        int i;
        // No placeholders, so the query is acquired with 0 arguments.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM playlists WHERE is_default = 1", 0);
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.database;
        playlistDatabase_Impl.assertNotSuspendingTransaction();
        Cursor query = playlistDatabase_Impl.query(acquire, null);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "source");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "user_agent");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "catchup_type");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "catchup_days_manual_max");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "catchup_days_playlist_max");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "is_enabled");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "is_load_epg");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "is_default");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "update_frequency");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "last_updated");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "xc_login");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "xc_password");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "xc_stream_type");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "xc_channels");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "xc_movies");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "xc_series");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "xc_timezone");
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "xc_expiration");
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "use_all_epgs");
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "selected_epgs");
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "cached_date");
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, "update_failed");
            int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query, "sort_id");
            // Only the first row is read; any further rows flagged as default are ignored.
            if (query.moveToFirst()) {
                long j = query.getLong(columnIndex);
                String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                String string2 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                String string3 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                int i2 = query.getInt(columnIndex5);
                int i3 = query.getInt(columnIndex6);
                int i4 = query.getInt(columnIndex7);
                boolean z6 = query.getInt(columnIndex8) != 0;
                if (query.getInt(columnIndex9) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                // i just carries columnIndex11 forward for the update_frequency read that follows;
                // both branches set it to the same value.
                if (query.getInt(columnIndex10) != 0) {
                    z2 = true;
                    i = columnIndex11;
                } else {
                    i = columnIndex11;
                    z2 = false;
                }
                int i5 = query.getInt(i);
                long j2 = query.getLong(columnIndex12);
                String string4 = query.isNull(columnIndex13) ? null : query.getString(columnIndex13);
                String string5 = query.isNull(columnIndex14) ? null : query.getString(columnIndex14);
                int i6 = query.getInt(columnIndex15);
                if (query.getInt(columnIndex16) != 0) {
                    z3 = true;
                } else {
                    z3 = false;
                }
                if (query.getInt(columnIndex17) != 0) {
                    z4 = true;
                } else {
                    z4 = false;
                }
                if (query.getInt(columnIndex18) != 0) {
                    z5 = true;
                } else {
                    z5 = false;
                }
                String string6 = query.isNull(columnIndex19) ? null : query.getString(columnIndex19);
                long j3 = query.getLong(columnIndex20);
                boolean z7 = query.getInt(columnIndex21) != 0;
                List list = ListConverters.toList(query.isNull(columnIndex22) ? null : query.getString(columnIndex22));
                long j4 = query.getLong(columnIndex23);
                boolean z8 = query.getInt(columnIndex24) != 0;
                int i7 = query.getInt(columnIndex25);
                // Same argument order as getEnabledPlaylists, including selected_epgs passing
                // through ListConverters.toList.
                Playlist playlist2 = new Playlist(j, string, string2, string3, i2, i3, i4, z6, z, z2, i5, j2, string4, string5, i6, z3, z4, z5, string6, j3, z7, list, j4, z8, i7);
                // Returning inside try still runs the finally, so the cursor is closed and the
                // query released before the caller gets the object.
                return playlist2;
            }
            // Empty cursor: no row has is_default = 1.
            return null;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Writes str, or NULL, at position 1 and the id j at position 2 inside one transaction.
     */
    public void updateSource(long j, String str) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.database;
        playlistDatabase_Impl.assertNotSuspendingTransaction();
        PlaylistParamStatement playlistParamStatement = (PlaylistParamStatement) this.__updateAdapterOfPlaylist_5;
        SupportSQLiteStatement acquire = playlistParamStatement.acquire();
        // bindString rejects null, so null is bound explicitly as SQL NULL.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        acquire.bindLong(2, j);
        try {
            playlistDatabase_Impl.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                playlistDatabase_Impl.setTransactionSuccessful();
            } finally {
                playlistDatabase_Impl.endTransaction();
            }
        } finally {
            playlistParamStatement.release(acquire);
        }
    }

    /**
     * Returns 0 when no row matches, so a caller cannot tell a missing source from a row whose id
     * is 0.
     */
    public long getIdBySource(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT id FROM playlists WHERE source = ? LIMIT 1", 1);
        // A null str binds NULL, and source = NULL is never true in SQL, so a null argument always
        // yields 0.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.database;
        playlistDatabase_Impl.assertNotSuspendingTransaction();
        Cursor query = playlistDatabase_Impl.query(acquire, null);
        try {
            boolean moveToFirst = query.moveToFirst();
            // Default used when the cursor is empty.
            long j = 0;
            if (moveToFirst) {
                // Column 0 is id, the only column the query selects.
                j = query.getLong(0);
            }
            return j;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * The insert runs in its own transaction and this method returns nothing, so a caller that
     * needs the new id has to look it up afterwards, for example with getIdBySource, which returns
     * the first row with that source.
     */
    public void insertPlaylist(Playlist playlist) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.database;
        playlistDatabase_Impl.assertNotSuspendingTransaction();
        playlistDatabase_Impl.beginTransaction();
        try {
            ((EpgSourceInsertAdapter) this.insertAdapter).insert(playlist);
            playlistDatabase_Impl.setTransactionSuccessful();
        } finally {
            playlistDatabase_Impl.endTransaction();
        }
    }

    /**
     * Statement built with 25. Same order as updateSortId: j2 at position 1, j at position
     * 2.
     */
    public void updateCachedDate(long j, long j2) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.database;
        playlistDatabase_Impl.assertNotSuspendingTransaction();
        UpdateStatements updateStatements = (UpdateStatements) this.__updateAdapterOfPlaylist_14;
        SupportSQLiteStatement acquire = updateStatements.acquire();
        acquire.bindLong(1, j2);
        acquire.bindLong(2, j);
        // Committed only if executeUpdateDelete returns normally; the statement is released in the
        // outer finally either way.
        try {
            playlistDatabase_Impl.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                playlistDatabase_Impl.setTransactionSuccessful();
            } finally {
                playlistDatabase_Impl.endTransaction();
            }
        } finally {
            updateStatements.release(acquire);
        }
    }

    /**
     * Runs the statement held in __updateAdapterOfPlaylist_2 with j as its only argument, inside
     * one transaction.
     */
    public void deletePlaylist(long j) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.database;
        playlistDatabase_Impl.assertNotSuspendingTransaction();
        UpdateStatements updateStatements = (UpdateStatements) this.__updateAdapterOfPlaylist_2;
        SupportSQLiteStatement acquire = updateStatements.acquire();
        // Bound before the transaction opens, as in the other writes that bind ids.
        acquire.bindLong(1, j);
        try {
            playlistDatabase_Impl.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                playlistDatabase_Impl.setTransactionSuccessful();
            } finally {
                playlistDatabase_Impl.endTransaction();
            }
        } finally {
            updateStatements.release(acquire);
        }
    }

    /**
     * Same argument order as updateSortId, j2 at position 1 and j at position 2, but through a
     * PlaylistParamStatement rather than an UpdateStatements.
     */
    public void updateSortOrder(long j, long j2) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.database;
        playlistDatabase_Impl.assertNotSuspendingTransaction();
        PlaylistParamStatement playlistParamStatement = (PlaylistParamStatement) this.__updateAdapterOfPlaylist_6;
        SupportSQLiteStatement acquire = playlistParamStatement.acquire();
        // Bound before the transaction opens; the outer finally releases the statement even when
        // binding succeeded but the update failed.
        acquire.bindLong(1, j2);
        acquire.bindLong(2, j);
        try {
            playlistDatabase_Impl.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                playlistDatabase_Impl.setTransactionSuccessful();
            } finally {
                playlistDatabase_Impl.endTransaction();
            }
        } finally {
            playlistParamStatement.release(acquire);
        }
    }

    /**
     * Binds j to the single placeholder; LIMIT 1 means at most one row is mapped, and null comes
     * back when no row has that id.
     */
    public Playlist getPlaylistById(long j) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM playlists WHERE id = ? LIMIT 1", 1);
        // The id is bound before the database is touched, so the query is complete when it reaches
        // query.
        acquire.bindLong(1, j);
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.database;
        playlistDatabase_Impl.assertNotSuspendingTransaction();
        Cursor query = playlistDatabase_Impl.query(acquire, null);
        Playlist playlist;
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "source");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "user_agent");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "catchup_type");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "catchup_days_manual_max");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "catchup_days_playlist_max");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "is_enabled");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "is_load_epg");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "is_default");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "update_frequency");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "last_updated");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "xc_login");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "xc_password");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "xc_stream_type");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "xc_channels");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "xc_movies");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "xc_series");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "xc_timezone");
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "xc_expiration");
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "use_all_epgs");
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "selected_epgs");
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "cached_date");
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, "update_failed");
            int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query, "sort_id");
            // A false moveToFirst means no row has this id; the else branch stores null.
            if (query.moveToFirst()) {
                long j2 = query.getLong(columnIndex);
                String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                String string2 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                String string3 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                int i3 = query.getInt(columnIndex5);
                int i4 = query.getInt(columnIndex6);
                int i5 = query.getInt(columnIndex7);
                boolean z2 = query.getInt(columnIndex8) != 0;
                boolean z3 = query.getInt(columnIndex9) != 0;
                boolean z4 = query.getInt(columnIndex10) != 0;
                int i6 = query.getInt(columnIndex11);
                long j3 = query.getLong(columnIndex12);
                String string4 = query.isNull(columnIndex13) ? null : query.getString(columnIndex13);
                String string5 = query.isNull(columnIndex14) ? null : query.getString(columnIndex14);
                int i7 = query.getInt(columnIndex15);
                boolean z5 = query.getInt(columnIndex16) != 0;
                boolean z6 = query.getInt(columnIndex17) != 0;
                boolean z7 = query.getInt(columnIndex18) != 0;
                String string6 = query.isNull(columnIndex19) ? null : query.getString(columnIndex19);
                long j4 = query.getLong(columnIndex20);
                boolean z8 = query.getInt(columnIndex21) != 0;
                List list = ListConverters.toList(query.isNull(columnIndex22) ? null : query.getString(columnIndex22));
                long j5 = query.getLong(columnIndex23);
                boolean z9 = query.getInt(columnIndex24) != 0;
                int i8 = query.getInt(columnIndex25);
                playlist = new Playlist(j2, string, string2, string3, i3, i4, i5, z2, z3, z4, i6, j3, string4, string5, i7, z5, z6, z7, string6, j4, z8, list, j5, z9, i8);
            } else {
                playlist = null;
            }
        } finally {
            query.close();
            acquire.release();
        }
        // The result is assigned inside try and returned after the finally, so the cursor is
        // closed and the query released before the caller gets it.
        return playlist;
    }

    /**
     * Every playlist, enabled or not; sorted as getEnabledPlaylists sorts when z is true.
     */
    public List<Playlist> getAllPlaylists(boolean z) {
        // With z the SQL uses the same ORDER BY as the sorted branch of getEnabledPlaylists,
        // nonzero sort_id ascending and 0 last; without it no order is set. The row mapping
        // happens in PlaylistQuery, whose call() runs on the calling thread and whose result is
        // cast unchecked to List<Playlist>.
        RoomSQLiteQuery acquire = z
                ? RoomSQLiteQuery.acquire("SELECT * FROM playlists ORDER BY sort_id = 0, sort_id ASC", 0)
                : RoomSQLiteQuery.acquire("SELECT * FROM playlists", 0);
        ((PlaylistDatabase_Impl) this.database).assertNotSuspendingTransaction();
        // PlaylistQuery maps the rows and releases the query when it is collected.
        return (List<Playlist>) new PlaylistQuery(this, acquire, 0).call();
    }

    /**
     * Statement built with 27: the manual order of the playlists. sortId at position 1, j at 2.
     */
    public void setSortId(long j, int sortId) {
        // Writes sortId for one row in its own transaction; the int is widened to long by
        // bindLong, so every int value is kept.
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.database;
        playlistDatabase_Impl.assertNotSuspendingTransaction();
        UpdateStatements updateStatements = (UpdateStatements) this.__updateAdapterOfPlaylist_16;
        SupportSQLiteStatement acquire = updateStatements.acquire();
        // Position 1 takes the value and position 2 the id, the same order as updateSortId and
        // updateCachedDate.
        acquire.bindLong(1, sortId);
        acquire.bindLong(2, j);
        try {
            playlistDatabase_Impl.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                playlistDatabase_Impl.setTransactionSuccessful();
            } finally {
                playlistDatabase_Impl.endTransaction();
            }
        } finally {
            updateStatements.release(acquire);
        }
    }

    // The callers reach the same statements and queries under these names too.
    public ArrayList getPlaylists(boolean z) {
        // Returns the same new list, sorted or not, as getEnabledPlaylists for the same z.
        return getEnabledPlaylists(z);
    }

    public Playlist getDefault() {
        // null when no row has is_default = 1.
        return getDefaultPlaylist();
    }

    public Playlist getById(long j) {
        // Same query as findById: null when no row has this id.
        return getPlaylistById(j);
    }

    public Playlist findById(long j) {
        // Same query as getById: null when no row has this id.
        return getPlaylistById(j);
    }

    public long getPlaylistIdByName(String str) {
        // The string is matched against the source column, not another column, and 0 comes back
        // when nothing matches or the string is null.
        return getIdBySource(str);
    }

    public void setLastUpdate(long j, long j2) {
        // Passes j and j2 unchanged, so j2 is bound at position 1 and j at position 2 of the
        // statement held in __updateAdapterOfPlaylist_10.
        updateSortId(j, j2);
    }
}
