package app.bridge;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The playlists statements of PlaylistDao_Impl that take values other than ids; type picks one.
 */
public final class PlaylistParamStatement extends SharedSQLiteStatement {

    public final int type;

    public PlaylistParamStatement(RoomDatabase database, int type) {
        super(database);
        this.type = type;
    }

    @Override
    public final String createQuery() {
        switch (type) {
            case 0:
                // Used after the default flag was cleared and the stored default is not usable:
                // the first enabled playlist becomes the default.
                return "UPDATE playlists SET is_default = 1 WHERE id = (SELECT id FROM playlists WHERE is_enabled = 1 LIMIT 1)";
            case 1:
                // Bind the catch-up days first, then the playlist source.
                return "UPDATE playlists SET catchup_days_playlist_max = ? WHERE source = ?";
            case 2:
                return "UPDATE playlists SET xc_timezone = ? WHERE id = ?";
            default:
                return "UPDATE playlists SET xc_expiration = ? WHERE id = ?";
        }
    }
}
