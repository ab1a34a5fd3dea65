package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Room's generated open delegates are inner classes of each database, so they may use the
 * protected state of RoomDatabase. The app's merged delegate (app.database.schema.SchemaOpenDelegate)
 * serves three databases from another package; it reaches that state through this class, which
 * shares Room's package. Nothing here changes what the state does.
 */
public final class RoomDatabaseInternals {

    private RoomDatabaseInternals() {
    }

    public static List<? extends RoomDatabase.Callback> callbacks(RoomDatabase database) {
        return database.mCallbacks;
    }

    public static void setConnection(RoomDatabase database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    public static void initInvalidationTracker(RoomDatabase database, SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }
}
