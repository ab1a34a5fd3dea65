package app.database.schema;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The schema steps of both databases, one instance per step: {@code kind} picks the step (7 to 14
 * for epg-data, 15 to 28 for playlist-data), as the database classes register them.
 *
 * The statements of the steps are not part of this code base. A database of an older version
 * therefore passes the steps unchanged, and Room's schema check that follows them reports any
 * table that does not match the current entities.
 */
public final class AppConfigCache extends Migration {

    public final int kind;

    public AppConfigCache(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
    }
}
