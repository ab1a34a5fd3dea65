/*
 * Holds the SQL text for a set of single-statement deletes and updates on the channels,
 * channel_identifiers, channel_names, epg_programs, epg_sources, groups and playlists tables,
 * picking one by the type given at construction. Room's SharedSQLiteStatement calls createQuery to
 * compile the statement and reuses it across executions, so each instance stands for one fixed
 * statement whose placeholders callers bind in left-to-right order.
 */
package app.bridge;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * One subclass serves every statement; the type number passed to the constructor fixes which SQL
 * this instance compiles.
 */
public final class UpdateStatements extends SharedSQLiteStatement {

    // Selects which SQL statement createQuery returns.
    public final int type;

    /**
     * Type values from 0 to 28 pick a listed statement; any other value, such as 29 or -1, picks
     * the default playlist statement.
     */
    public UpdateStatements(RoomDatabase actionTarget, int type) {
        super(actionTarget);
        this.type = type;
    }

    @Override
    public final String createQuery() {

        switch (type) {
        case 0:
            return "DELETE FROM channels WHERE playlist_id = ?";
        case 1:
            // The subquery picks at most the second argument's number of ids for the given source,
            // so with a limit of 500 one run deletes at most 500 rows and large deletes take
            // repeated runs.
            return "DELETE FROM channel_identifiers WHERE id IN (SELECT id FROM channel_identifiers WHERE source_id = ? LIMIT ?)";
        case 2:
            return "DELETE FROM channel_names WHERE channel_id = ? AND channel_name = ?";
        case 3:
            // A program is removed when its end is at or before the first argument minus its
            // channel's catchup_days_unix; with 1000000 bound and catchup_days_unix 86400,
            // programs ending at or before 913600 go, at most the second argument's count per run.
            return "DELETE FROM epg_programs WHERE id IN (SELECT epg_programs.id FROM epg_programs INNER JOIN channel_identifiers ON epg_programs.channel_id = channel_identifiers.id WHERE epg_programs.broadcast_end <= ? - channel_identifiers.catchup_days_unix LIMIT ?)";
        case 4:
            return "UPDATE epg_sources SET update_failed = 0";
        case 5:
            return "UPDATE epg_sources SET cached_date = ? WHERE id = ?";
        case 6:
            return "UPDATE epg_sources SET cached_date = 0";
        case 7:
            return "UPDATE epg_sources SET sort_id = ? WHERE id = ?";
        case 8:
            return "UPDATE epg_sources SET playlist_id = ?, playlist_epg_url = ? WHERE id = ?";
        case 9:
            return "UPDATE epg_sources SET name = ?, url = ?, update_frequency = ?, time_offset = ?, is_active = ? WHERE id = ?";
        case 10:
            return "DELETE FROM epg_sources WHERE id = ?";
        case 11:
            // Rows whose playlist_epg_url is NULL or empty, or differs from url, are kept.
            return "DELETE FROM epg_sources WHERE playlist_id = ? AND playlist_epg_url <> '' AND playlist_epg_url == url";
        case 12:
            return "UPDATE epg_sources SET is_active = 0 WHERE id = ?";
        case 13:
            return "UPDATE epg_sources SET update_frequency = 0";
        case 14:
            return "UPDATE epg_sources SET last_updated = ? WHERE id = ?";
        case 15:
            return "UPDATE epg_sources SET last_updated = 0";
        case 16:
            return "UPDATE epg_sources SET update_failed = ? WHERE id = ?";
        case 17:
            // The table name is quoted so it is read as a name rather than as the SQL keyword
            // GROUPS.
            return "DELETE FROM 'groups' WHERE playlist_id = ?";
        case 18:
            return "UPDATE playlists SET xc_channels = 0 WHERE id = ?";
        case 19:
            return "UPDATE playlists SET xc_movies = 0 WHERE id = ?";
        case 20:
            return "UPDATE playlists SET xc_series = 0 WHERE id = ?";
        case 21:
            return "UPDATE playlists SET last_updated = ? WHERE id = ?";
        case 22:
            return "UPDATE playlists SET last_updated = 0";
        case 23:
            return "UPDATE playlists SET update_failed = ? WHERE id = ?";
        case 24:
            return "UPDATE playlists SET update_failed = 0";
        case 25:
            return "UPDATE playlists SET cached_date = ? WHERE id = ?";
        case 26:
            return "UPDATE playlists SET cached_date = 0";
        case 27:
            return "UPDATE playlists SET sort_id = ? WHERE id = ?";
        case 28:
            // Running this before the default statement leaves at most one playlist with
            // is_default set.
            return "UPDATE playlists SET is_default = 0 WHERE is_default = 1";
        default:
            // A disabled playlist is left unchanged, so the update can touch zero rows.
            return "UPDATE playlists SET is_default = 1 WHERE id = ? AND is_enabled = 1";
        }
    }
}
