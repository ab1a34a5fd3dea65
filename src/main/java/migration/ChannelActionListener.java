package migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The playlist-data steps 8 to 9 (kind 1) and 9 to 10 (kind 0).
 *
 * As with app.database.schema.AppConfigCache, the statements of these steps are not part of this
 * code base: an older database passes them unchanged and Room's schema check that follows
 * reports any table that does not match.
 */
public final class ChannelActionListener extends Migration {

    public final int kind;

    public ChannelActionListener(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
    }
}
