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

import com.fenvivan.fenvivan.database.PlaylistDatabase_Impl;
import com.fenvivan.fenvivan.database.typeConverters.ListConverters;
import com.fenvivan.fenvivan.playlists.Playlist;

import java.util.ArrayList;
import java.util.List;

import storage.SqlQuery;
import app.core.util.ObjectHolder;
import overlays.ProgramOverlay;
import sqlite.SQLiteStatement;
import cursors.CursorHelper;

// Shared holder: the fields keep either bound views or the playlist database with its statements,
// depending on which constructor built the instance.
public final class PlaylistDao_Impl {
    public final Object __db;
    public final Object __insertionAdapterOfPlaylist;
    public final Object __deletionAdapterOfPlaylist;
    public final Object __updateAdapterOfPlaylist;
    public final Object __updateAdapterOfPlaylist_1;
    public final Object __updateAdapterOfPlaylist_2;
    public final Object __updateAdapterOfPlaylist_3;
    public final Object __updateAdapterOfPlaylist_4;
    public final Object __updateAdapterOfPlaylist_5;
    public final Object __updateAdapterOfPlaylist_6;
    public final Object __updateAdapterOfPlaylist_7;
    public final Object __updateAdapterOfPlaylist_8;
    public final Object __updateAdapterOfPlaylist_9;
    public final Object __updateAdapterOfPlaylist_10;
    public final Object __updateAdapterOfPlaylist_11;
    public final Object __updateAdapterOfPlaylist_12;
    public final Object __updateAdapterOfPlaylist_13;
    public final Object __updateAdapterOfPlaylist_14;
    public final Object __updateAdapterOfPlaylist_15;
    public final Object __updateAdapterOfPlaylist_16;

    /**
     * Stores the twenty views in parameter order: layout into __db, view into
     * __insertionAdapterOfPlaylist, and so on down to view15. No DAO method can run on such an
     * instance.
     */
    public PlaylistDao_Impl(ConstraintLayout layout, TextView view, Button button, TextView view1, ScrollView view2,
            TextView view3, TextView view4, FrameLayout layout1, TextView view5, TextView view6, LinearLayout layout2,
            TextView view7, View view8, TextView view9, ImageView view10, ImageView view11, ImageView view12,
            ImageView view13, ImageView view14, TextView view15) {
        this.__db = layout;
        this.__insertionAdapterOfPlaylist = view;
        this.__deletionAdapterOfPlaylist = button;
        this.__updateAdapterOfPlaylist = view1;
        this.__updateAdapterOfPlaylist_1 = view2;
        this.__updateAdapterOfPlaylist_2 = view3;
        this.__updateAdapterOfPlaylist_3 = view4;
        this.__updateAdapterOfPlaylist_4 = layout1;
        this.__updateAdapterOfPlaylist_5 = view5;
        this.__updateAdapterOfPlaylist_6 = view6;
        this.__updateAdapterOfPlaylist_7 = layout2;
        this.__updateAdapterOfPlaylist_8 = view7;
        this.__updateAdapterOfPlaylist_9 = view8;
        this.__updateAdapterOfPlaylist_10 = view9;
        this.__updateAdapterOfPlaylist_11 = view10;
        this.__updateAdapterOfPlaylist_12 = view11;
        this.__updateAdapterOfPlaylist_13 = view12;
        this.__updateAdapterOfPlaylist_14 = view13;
        this.__updateAdapterOfPlaylist_15 = view14;
        this.__updateAdapterOfPlaylist_16 = view15;
    }

    // The root layout is accepted but not stored.
    public PlaylistDao_Impl(ConstraintLayout layout, IncludedBinding include, Button button,
            ProgramOverlay overlay, EditText text, EditText text1, EditText text2,
            ObjectHolder holder, ScrollView view, ProgramOverlay overlay1,
            ProgramOverlay overlay2, ProgramOverlay overlay3, Spinner spinner,
            ProgramOverlay overlay4, IncludedBinding include1, Toolbar toolbar,
            IncludedBinding include2, ProgramOverlay overlay5, IncludedBinding include3,
            EditText text3, CheckBox box) {
        // Here an include binding takes the __db slot, which the database constructor uses for the
        // database itself.
        this.__db = include;
        this.__insertionAdapterOfPlaylist = button;
        this.__deletionAdapterOfPlaylist = overlay;
        this.__updateAdapterOfPlaylist = text;
        this.__updateAdapterOfPlaylist_1 = text1;
        this.__updateAdapterOfPlaylist_2 = text2;
        this.__updateAdapterOfPlaylist_3 = holder;
        this.__updateAdapterOfPlaylist_4 = view;
        this.__updateAdapterOfPlaylist_5 = overlay1;
        this.__updateAdapterOfPlaylist_6 = overlay2;
        this.__updateAdapterOfPlaylist_7 = overlay3;
        this.__updateAdapterOfPlaylist_8 = spinner;
        this.__updateAdapterOfPlaylist_9 = overlay4;
        this.__updateAdapterOfPlaylist_10 = include1;
        this.__updateAdapterOfPlaylist_11 = toolbar;
        this.__updateAdapterOfPlaylist_12 = include2;
        this.__updateAdapterOfPlaylist_13 = overlay5;
        this.__updateAdapterOfPlaylist_14 = include3;
        this.__updateAdapterOfPlaylist_15 = text3;
        this.__updateAdapterOfPlaylist_16 = box;
    }

    /**
     * Each DAO method casts one of these fields to a fixed statement type, so the methods work
     * only on an instance built by this constructor. On an instance built from views, those casts
     * throw ClassCastException. The number passed with the database picks which statement each
     * object prepares: update_enabled uses the UpdateStatements built with 23, deleteAll the one
     * built with 28.
     */
    public PlaylistDao_Impl(PlaylistDatabase_Impl playlistDatabase_Impl) {
        this.__db = playlistDatabase_Impl;
        this.__insertionAdapterOfPlaylist = new EpgSourceInsertAdapter(playlistDatabase_Impl, 6);
        this.__deletionAdapterOfPlaylist = new PlaylistUpdateAdapter(playlistDatabase_Impl, 3);
        this.__updateAdapterOfPlaylist = new PlaylistUpdateAdapter(playlistDatabase_Impl, 4);
        this.__updateAdapterOfPlaylist_1 = new UpdateStatements(playlistDatabase_Impl, 28);
        this.__updateAdapterOfPlaylist_2 = new UpdateStatements(playlistDatabase_Impl, 29);
        this.__updateAdapterOfPlaylist_3 = new PlaylistParamStatement(playlistDatabase_Impl, 0);
        this.__updateAdapterOfPlaylist_4 = new PlaylistParamStatement(playlistDatabase_Impl, 1);
        this.__updateAdapterOfPlaylist_5 = new PlaylistParamStatement(playlistDatabase_Impl, 2);
        this.__updateAdapterOfPlaylist_6 = new PlaylistParamStatement(playlistDatabase_Impl, 3);
        this.__updateAdapterOfPlaylist_7 = new UpdateStatements(playlistDatabase_Impl, 18);
        this.__updateAdapterOfPlaylist_8 = new UpdateStatements(playlistDatabase_Impl, 19);
        this.__updateAdapterOfPlaylist_9 = new UpdateStatements(playlistDatabase_Impl, 20);
        this.__updateAdapterOfPlaylist_10 = new UpdateStatements(playlistDatabase_Impl, 21);
        this.__updateAdapterOfPlaylist_11 = new UpdateStatements(playlistDatabase_Impl, 22);
        this.__updateAdapterOfPlaylist_12 = new UpdateStatements(playlistDatabase_Impl, 23);
        this.__updateAdapterOfPlaylist_13 = new UpdateStatements(playlistDatabase_Impl, 24);
        this.__updateAdapterOfPlaylist_14 = new UpdateStatements(playlistDatabase_Impl, 25);
        this.__updateAdapterOfPlaylist_15 = new UpdateStatements(playlistDatabase_Impl, 26);
        this.__updateAdapterOfPlaylist_16 = new UpdateStatements(playlistDatabase_Impl, 27);
    }

    /**
     * Returns only rows with is_enabled = 1. When z is true they are ordered by sort_id with 0
     * entries last. When z is false no ORDER BY is given, so SQLite decides the row order. Both
     * branches, getDefaultPlaylist and getPlaylistById map columns the same way, so a new column
     * has to be added to all four.
     */
    public ArrayList get_enabled_playlists(boolean z) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.__db;
        if (z) {
            // In SQLite the term "sort_id = 0" evaluates to 0 or 1, so rows with sort_id 0 sort
            // after all others, and the rest follow in ascending sort_id. For example, sort_ids 0,
            // 2, 1 come back as 1, 2, 0.
            SqlQuery acquire = SqlQuery.create(0,
                    "SELECT * FROM playlists WHERE is_enabled = 1 ORDER BY sort_id = 0, sort_id ASC");
            // Every query and statement in this class calls checkNotSuspended first, before
            // anything is acquired.
            playlistDatabase_Impl.checkNotSuspended();
            Cursor query = playlistDatabase_Impl.query(acquire, null);
            ArrayList arrayList;
            try {
                // Indices are looked up by name once, before reading rows, so the mapping does not
                // depend on the column order that SELECT * returns.
                int columnIndex = CursorHelper.columnIndex(query, "id");
                int columnIndex2 = CursorHelper.columnIndex(query, "name");
                int columnIndex3 = CursorHelper.columnIndex(query, "source");
                int columnIndex4 = CursorHelper.columnIndex(query, "user_agent");
                int columnIndex5 = CursorHelper.columnIndex(query, "catchup_type");
                int columnIndex6 = CursorHelper.columnIndex(query, "catchup_days_manual_max");
                int columnIndex7 = CursorHelper.columnIndex(query, "catchup_days_playlist_max");
                int columnIndex8 = CursorHelper.columnIndex(query, "is_enabled");
                int columnIndex9 = CursorHelper.columnIndex(query, "is_load_epg");
                int columnIndex10 = CursorHelper.columnIndex(query, "is_default");
                int columnIndex11 = CursorHelper.columnIndex(query, "update_frequency");
                int columnIndex12 = CursorHelper.columnIndex(query, "last_updated");
                int columnIndex13 = CursorHelper.columnIndex(query, "xc_login");
                int columnIndex14 = CursorHelper.columnIndex(query, "xc_password");
                int columnIndex15 = CursorHelper.columnIndex(query, "xc_stream_type");
                int columnIndex16 = CursorHelper.columnIndex(query, "xc_channels");
                int columnIndex17 = CursorHelper.columnIndex(query, "xc_movies");
                int columnIndex18 = CursorHelper.columnIndex(query, "xc_series");
                int columnIndex19 = CursorHelper.columnIndex(query, "xc_timezone");
                int columnIndex20 = CursorHelper.columnIndex(query, "xc_expiration");
                int columnIndex21 = CursorHelper.columnIndex(query, "use_all_epgs");
                int columnIndex22 = CursorHelper.columnIndex(query, "selected_epgs");
                int columnIndex23 = CursorHelper.columnIndex(query, "cached_date");
                int columnIndex24 = CursorHelper.columnIndex(query, "update_failed");
                int columnIndex25 = CursorHelper.columnIndex(query, "sort_id");
                // The list is pre-sized to the row count. An empty result gives an empty list,
                // never null.
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    long j = query.getLong(columnIndex);
                    // Text columns are checked with isNull and kept as null. Numeric and flag
                    // columns below are read without a null check.
                    String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                    String string2 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                    String string3 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                    int i = query.getInt(columnIndex5);
                    int i2 = query.getInt(columnIndex6);
                    int i3 = query.getInt(columnIndex7);
                    // Flags are stored as integers, and any nonzero value reads as true.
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
                    // selected_epgs is stored as one string and expanded by ListConverters.toList.
                    // A NULL column reaches the converter as null.
                    List list = ListConverters.toList(query.isNull(columnIndex22) ? null : query.getString(columnIndex22));
                    long j4 = query.getLong(columnIndex23);
                    boolean z9 = query.getInt(columnIndex24) != 0;
                    int i6 = query.getInt(columnIndex25);
                    // The arguments must follow the Playlist constructor's parameter order.
                    // Swapping two columns of the same type still compiles and quietly mixes up
                    // the fields.
                    arrayList.add(new Playlist(j, string, string2, string3, i, i2, i3, z2, z3, z4, i4, j2, string4, string5, i5, z5, z6, z7, string6, j3, z8, list, j4, z9, i6));
                }
            } finally {
                // The cursor is closed and the query released in finally, so both are freed even
                // when a read or the Playlist constructor throws.
                query.close();
                acquire.release();
            }
            return arrayList;
        }
        SqlQuery acquire = SqlQuery.create(0, "SELECT * FROM playlists WHERE is_enabled = 1");
        playlistDatabase_Impl.checkNotSuspended();
        Cursor query = playlistDatabase_Impl.query(acquire, null);
        ArrayList arrayList;
        try {
            int columnIndex = CursorHelper.columnIndex(query, "id");
            int columnIndex2 = CursorHelper.columnIndex(query, "name");
            int columnIndex3 = CursorHelper.columnIndex(query, "source");
            int columnIndex4 = CursorHelper.columnIndex(query, "user_agent");
            int columnIndex5 = CursorHelper.columnIndex(query, "catchup_type");
            int columnIndex6 = CursorHelper.columnIndex(query, "catchup_days_manual_max");
            int columnIndex7 = CursorHelper.columnIndex(query, "catchup_days_playlist_max");
            int columnIndex8 = CursorHelper.columnIndex(query, "is_enabled");
            int columnIndex9 = CursorHelper.columnIndex(query, "is_load_epg");
            int columnIndex10 = CursorHelper.columnIndex(query, "is_default");
            int columnIndex11 = CursorHelper.columnIndex(query, "update_frequency");
            int columnIndex12 = CursorHelper.columnIndex(query, "last_updated");
            int columnIndex13 = CursorHelper.columnIndex(query, "xc_login");
            int columnIndex14 = CursorHelper.columnIndex(query, "xc_password");
            int columnIndex15 = CursorHelper.columnIndex(query, "xc_stream_type");
            int columnIndex16 = CursorHelper.columnIndex(query, "xc_channels");
            int columnIndex17 = CursorHelper.columnIndex(query, "xc_movies");
            int columnIndex18 = CursorHelper.columnIndex(query, "xc_series");
            int columnIndex19 = CursorHelper.columnIndex(query, "xc_timezone");
            int columnIndex20 = CursorHelper.columnIndex(query, "xc_expiration");
            int columnIndex21 = CursorHelper.columnIndex(query, "use_all_epgs");
            int columnIndex22 = CursorHelper.columnIndex(query, "selected_epgs");
            int columnIndex23 = CursorHelper.columnIndex(query, "cached_date");
            int columnIndex24 = CursorHelper.columnIndex(query, "update_failed");
            int columnIndex25 = CursorHelper.columnIndex(query, "sort_id");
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
                arrayList.add(new Playlist(j, string, string2, string3, i, i2, i3, z2, z3, z4, i4, j2, string4, string5, i5, z5, z6, z7, string6, j3, z8, list, j4, z9, i6));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return arrayList;
    }

    public void update_enabled(long j, boolean z) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.__db;
        playlistDatabase_Impl.checkNotSuspended();
        // This statement was built with 23. The bind positions below must match its placeholders:
        // the flag goes at 1 as 1 or 0, and j goes at 2.
        UpdateStatements updateStatements = (UpdateStatements) this.__updateAdapterOfPlaylist_12;
        SQLiteStatement acquire = updateStatements.acquire();
        acquire.bindLong(1, z ? 1L : 0L);
        acquire.bindLong(2, j);
        try {
            // The change is marked successful only after executeUpdateDelete returns. If it
            // throws, endTransaction runs without that mark and the update is rolled back.
            playlistDatabase_Impl.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                playlistDatabase_Impl.setTransactionSuccessful();
            } finally {
                playlistDatabase_Impl.endTransaction();
            }
        } finally {
            // The release sits in the outer finally so the statement goes back to its owner
            // whether or not the transaction commits.
            updateStatements.release(acquire);
        }
    }

    /**
     * Runs the statement built with 28 with no bound arguments, inside its own transaction.
     */
    public void deleteAll() {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.__db;
        playlistDatabase_Impl.checkNotSuspended();
        UpdateStatements updateStatements = (UpdateStatements) this.__updateAdapterOfPlaylist_1;
        SQLiteStatement acquire = updateStatements.acquire();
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

    public void insertPlaylist(Playlist playlist) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.__db;
        playlistDatabase_Impl.checkNotSuspended();
        // The transaction starts before the statement is acquired, and the statement is released
        // before setTransactionSuccessful. A failure in bind or executeUpdateDelete therefore
        // rolls back without marking success.
        playlistDatabase_Impl.beginTransaction();
        try {
            // Uses the PlaylistUpdateAdapter built with 3. Its bind fills the statement's
            // placeholders from the playlist.
            PlaylistUpdateAdapter playlistUpdateAdapter = (PlaylistUpdateAdapter) this.__deletionAdapterOfPlaylist;
            SQLiteStatement acquire = playlistUpdateAdapter.acquire();
            try {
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

    public void update_long_column(long j, long j2) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.__db;
        playlistDatabase_Impl.checkNotSuspended();
        // Statement built with 21. Parameters arrive as (j, j2) but are bound in reverse order: j2
        // at position 1, j at position 2.
        UpdateStatements updateStatements = (UpdateStatements) this.__updateAdapterOfPlaylist_10;
        SQLiteStatement acquire = updateStatements.acquire();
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

    public void updatePlaylist(Playlist playlist) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.__db;
        playlistDatabase_Impl.checkNotSuspended();
        playlistDatabase_Impl.beginTransaction();
        try {
            // Same pattern as insertPlaylist, using the adapter built with 4.
            PlaylistUpdateAdapter playlistUpdateAdapter = (PlaylistUpdateAdapter) this.__updateAdapterOfPlaylist;
            SQLiteStatement acquire = playlistUpdateAdapter.acquire();
            try {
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
     * Unlike the other two-value updates here, the int goes first and the string second. The
     * statement is the PlaylistParamStatement built with 1.
     */
    public void update_catchup_type(int i, String str) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.__db;
        playlistDatabase_Impl.checkNotSuspended();
        PlaylistParamStatement playlistParamStatement = (PlaylistParamStatement) this.__updateAdapterOfPlaylist_4;
        SQLiteStatement acquire = playlistParamStatement.acquire();
        // Widened to long because bindLong is the only integer binder used here. No value is lost.
        long j = (long) i;
        acquire.bindLong(1, j);
        // A null string is bound explicitly as SQL NULL rather than passed to bindString.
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
     * Returns the first row with is_default = 1, or null when none is marked. Nothing here keeps
     * the table to a single default. With several defaults and no ORDER BY, SQLite decides which
     * one comes first.
     */
    public Playlist getDefaultPlaylist() {
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5;
        int i;
        SqlQuery acquire = SqlQuery.create(0, "SELECT * FROM playlists WHERE is_default = 1");
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.__db;
        playlistDatabase_Impl.checkNotSuspended();
        Cursor query = playlistDatabase_Impl.query(acquire, null);
        try {
            int columnIndex = CursorHelper.columnIndex(query, "id");
            int columnIndex2 = CursorHelper.columnIndex(query, "name");
            int columnIndex3 = CursorHelper.columnIndex(query, "source");
            int columnIndex4 = CursorHelper.columnIndex(query, "user_agent");
            int columnIndex5 = CursorHelper.columnIndex(query, "catchup_type");
            int columnIndex6 = CursorHelper.columnIndex(query, "catchup_days_manual_max");
            int columnIndex7 = CursorHelper.columnIndex(query, "catchup_days_playlist_max");
            int columnIndex8 = CursorHelper.columnIndex(query, "is_enabled");
            int columnIndex9 = CursorHelper.columnIndex(query, "is_load_epg");
            int columnIndex10 = CursorHelper.columnIndex(query, "is_default");
            int columnIndex11 = CursorHelper.columnIndex(query, "update_frequency");
            int columnIndex12 = CursorHelper.columnIndex(query, "last_updated");
            int columnIndex13 = CursorHelper.columnIndex(query, "xc_login");
            int columnIndex14 = CursorHelper.columnIndex(query, "xc_password");
            int columnIndex15 = CursorHelper.columnIndex(query, "xc_stream_type");
            int columnIndex16 = CursorHelper.columnIndex(query, "xc_channels");
            int columnIndex17 = CursorHelper.columnIndex(query, "xc_movies");
            int columnIndex18 = CursorHelper.columnIndex(query, "xc_series");
            int columnIndex19 = CursorHelper.columnIndex(query, "xc_timezone");
            int columnIndex20 = CursorHelper.columnIndex(query, "xc_expiration");
            int columnIndex21 = CursorHelper.columnIndex(query, "use_all_epgs");
            int columnIndex22 = CursorHelper.columnIndex(query, "selected_epgs");
            int columnIndex23 = CursorHelper.columnIndex(query, "cached_date");
            int columnIndex24 = CursorHelper.columnIndex(query, "update_failed");
            int columnIndex25 = CursorHelper.columnIndex(query, "sort_id");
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
                Playlist playlist2 = new Playlist(j, string, string2, string3, i2, i3, i4, z6, z, z2, i5, j2, string4, string5, i6, z3, z4, z5, string6, j3, z7, list, j4, z8, i7);
                // Returning inside the try still runs the finally, so the cursor and query are
                // released on this path too.
                return playlist2;
            }
            return null;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * str goes to position 1 (NULL when null) and j to position 2 of the PlaylistParamStatement
     * built with 2.
     */
    public void update_source(long j, String str) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.__db;
        playlistDatabase_Impl.checkNotSuspended();
        PlaylistParamStatement playlistParamStatement = (PlaylistParamStatement) this.__updateAdapterOfPlaylist_5;
        SQLiteStatement acquire = playlistParamStatement.acquire();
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
     * Returns the id of a row whose source equals str, or 0 when none matches. A null str is bound
     * as SQL NULL, and "source = NULL" matches no row, so null always yields 0. A row whose id is
     * 0 looks the same to the caller as no match.
     */
    public long get_id_by_source(String str) {
        SqlQuery acquire = SqlQuery.create(1, "SELECT id FROM playlists WHERE source = ? LIMIT 1");
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.__db;
        playlistDatabase_Impl.checkNotSuspended();
        Cursor query = playlistDatabase_Impl.query(acquire, null);
        try {
            // If several rows share the source, LIMIT 1 without ORDER BY leaves SQLite to choose
            // which id comes back.
            boolean moveToFirst = query.moveToFirst();
            long j = 0;
            if (moveToFirst) {
                j = query.getLong(0);
            }
            return j;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * The adapter built with 6 runs its own statement. Wrapping the call in a transaction makes
     * the insert commit or roll back as one unit.
     */
    public void insertOrReplacePlaylist(Playlist playlist) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.__db;
        playlistDatabase_Impl.checkNotSuspended();
        playlistDatabase_Impl.beginTransaction();
        try {
            ((EpgSourceInsertAdapter) this.__insertionAdapterOfPlaylist).insert(playlist);
            playlistDatabase_Impl.setTransactionSuccessful();
        } finally {
            playlistDatabase_Impl.endTransaction();
        }
    }

    /**
     * Statement built with 25. Same order as update_long_column: j2 at position 1, j at position
     * 2.
     */
    public void update_cached_date(long j, long j2) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.__db;
        playlistDatabase_Impl.checkNotSuspended();
        UpdateStatements updateStatements = (UpdateStatements) this.__updateAdapterOfPlaylist_14;
        SQLiteStatement acquire = updateStatements.acquire();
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
     * Runs the statement built with 29, with j as its only argument.
     */
    public void deletePlaylist(long j) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.__db;
        playlistDatabase_Impl.checkNotSuspended();
        UpdateStatements updateStatements = (UpdateStatements) this.__updateAdapterOfPlaylist_2;
        SQLiteStatement acquire = updateStatements.acquire();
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
     * PlaylistParamStatement built with 3. j2 at position 1, j at position 2.
     */
    public void update_sort_order(long j, long j2) {
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.__db;
        playlistDatabase_Impl.checkNotSuspended();
        PlaylistParamStatement playlistParamStatement = (PlaylistParamStatement) this.__updateAdapterOfPlaylist_6;
        SQLiteStatement acquire = playlistParamStatement.acquire();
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
     * Returns the row with this id, or null when there is none.
     */
    public Playlist getPlaylistById(long j) {
        SqlQuery acquire = SqlQuery.create(1, "SELECT * FROM playlists WHERE id = ? LIMIT 1");
        acquire.bindLong(1, j);
        PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.__db;
        playlistDatabase_Impl.checkNotSuspended();
        Cursor query = playlistDatabase_Impl.query(acquire, null);
        Playlist playlist;
        try {
            int columnIndex = CursorHelper.columnIndex(query, "id");
            int columnIndex2 = CursorHelper.columnIndex(query, "name");
            int columnIndex3 = CursorHelper.columnIndex(query, "source");
            int columnIndex4 = CursorHelper.columnIndex(query, "user_agent");
            int columnIndex5 = CursorHelper.columnIndex(query, "catchup_type");
            int columnIndex6 = CursorHelper.columnIndex(query, "catchup_days_manual_max");
            int columnIndex7 = CursorHelper.columnIndex(query, "catchup_days_playlist_max");
            int columnIndex8 = CursorHelper.columnIndex(query, "is_enabled");
            int columnIndex9 = CursorHelper.columnIndex(query, "is_load_epg");
            int columnIndex10 = CursorHelper.columnIndex(query, "is_default");
            int columnIndex11 = CursorHelper.columnIndex(query, "update_frequency");
            int columnIndex12 = CursorHelper.columnIndex(query, "last_updated");
            int columnIndex13 = CursorHelper.columnIndex(query, "xc_login");
            int columnIndex14 = CursorHelper.columnIndex(query, "xc_password");
            int columnIndex15 = CursorHelper.columnIndex(query, "xc_stream_type");
            int columnIndex16 = CursorHelper.columnIndex(query, "xc_channels");
            int columnIndex17 = CursorHelper.columnIndex(query, "xc_movies");
            int columnIndex18 = CursorHelper.columnIndex(query, "xc_series");
            int columnIndex19 = CursorHelper.columnIndex(query, "xc_timezone");
            int columnIndex20 = CursorHelper.columnIndex(query, "xc_expiration");
            int columnIndex21 = CursorHelper.columnIndex(query, "use_all_epgs");
            int columnIndex22 = CursorHelper.columnIndex(query, "selected_epgs");
            int columnIndex23 = CursorHelper.columnIndex(query, "cached_date");
            int columnIndex24 = CursorHelper.columnIndex(query, "update_failed");
            int columnIndex25 = CursorHelper.columnIndex(query, "sort_id");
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
        return playlist;
    }
}
