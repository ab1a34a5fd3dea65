/*
 * Supplies Room with the SQL text and parameter binding for one of several single-row writes,
 * chosen once by tableIndex at construction. createQuery returns the statement for that index, and
 * bind fills its ? placeholders in order from the entity passed in, casting it to the type that
 * branch expects. The two switches must stay in step: each branch of bind binds exactly the
 * placeholders of the matching query, and the row id is bound last for the WHERE clause.
 */
package app.bridge;

import com.fenvivan.fenvivan.playlists.Playlist;

import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import channelbuilder.GroupNumberUpdate;
import app.epg.AccountManager;
import app.epg.IdPair;
import app.util.DeviceUtils;
import com.fenvivan.fenvivan.database.typeConverters.ListConverters;

public final class PlaylistUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Chooses the statement: 0, 1, 2 and 3 select fixed branches, and any other value falls to the
     * full playlists update.
     */
    public final int tableIndex;

    public PlaylistUpdateAdapter(RoomDatabase delegate, int playlistsTable) {
        super(delegate);
        tableIndex = playlistsTable;
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        // Placeholder indices are 1-based and follow the column order in createQuery; an entity of
        // the wrong class for the index throws ClassCastException at the cast.
        switch (tableIndex) {
            case 0:
                GroupNumberUpdate _tmp = (GroupNumberUpdate) entity;
                // id fills both SET `id` and WHERE `id`, so the row keeps its key; for example, id
                // 7 binds 7 at positions 1 and 3.
                stmt.bindLong(1, _tmp.id);
                stmt.bindLong(2, _tmp.groupNumber);
                stmt.bindLong(3, _tmp.id);
                break;
            case 1:
                AccountManager _tmp2 = (AccountManager) entity;
                stmt.bindLong(1, _tmp2.id);
                // A null icon is bound as SQL NULL instead of being passed to bindString.
                if (_tmp2.channelIcon == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp2.channelIcon);
                }
                stmt.bindLong(3, _tmp2.id);
                break;
            case 2:
                // id is the row id for both SET and WHERE; epgId goes to catchup_days_unix.
                IdPair _tmp4 = (IdPair) entity;
                stmt.bindLong(1, _tmp4.id);
                stmt.bindLong(2, _tmp4.epgId);
                stmt.bindLong(3, _tmp4.id);
                break;
            case 3:
                Playlist _tmp6 = (Playlist) entity;
                // The delete statement has a single placeholder, the playlist id.
                stmt.bindLong(1, _tmp6.getId());
                break;
            default:
                // Binds 26 values: the 25 SET columns, then the id again for the WHERE clause.
                Playlist _tmp8 = (Playlist) entity;
                stmt.bindLong(1, _tmp8.getId());
                if (_tmp8.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp8.getName());
                }
                if (_tmp8.getSource() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp8.getSource());
                }
                if (_tmp8.getUserAgent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp8.getUserAgent());
                }
                stmt.bindLong(5, _tmp8.getCatchupType());
                stmt.bindLong(6, _tmp8.getCatchupDaysManualMax());
                stmt.bindLong(7, _tmp8.getCatchupDaysPlaylistMax());
                // Booleans are stored as integers, 1 for true and 0 for false, here and for every
                // flag below.
                int _tmp14 = _tmp8.isEnabled() ? 1 : 0;
                stmt.bindLong(8, _tmp14);
                int _tmp16 = _tmp8.isLoadEpg() ? 1 : 0;
                stmt.bindLong(9, _tmp16);
                int _tmp18 = _tmp8.isDefault() ? 1 : 0;
                stmt.bindLong(10, _tmp18);
                stmt.bindLong(11, _tmp8.getUpdateFrequency());
                stmt.bindLong(12, _tmp8.getLastUpdated());
                if (_tmp8.getXcLogin() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp8.getXcLogin());
                }
                if (_tmp8.getXcPassword() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp8.getXcPassword());
                }
                stmt.bindLong(15, _tmp8.getXcStreamType());
                int _tmp24 = _tmp8.isXcShowChannels() ? 1 : 0;
                stmt.bindLong(16, _tmp24);
                int _tmp26 = _tmp8.isXcShowMovies() ? 1 : 0;
                stmt.bindLong(17, _tmp26);
                int _tmp28 = _tmp8.isXcShowSeries() ? 1 : 0;
                stmt.bindLong(18, _tmp28);
                if (_tmp8.getXcTimezone() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp8.getXcTimezone());
                }
                stmt.bindLong(20, _tmp8.getXcExpiration());
                int _tmp34 = _tmp8.isUseAllEpgs() ? 1 : 0;
                stmt.bindLong(21, _tmp34);
                List<Long> tmpEpgList = _tmp8.getSelectedEpgs();
                // The selected EPG id list is stored in one text column: it is serialized with
                // ListConverters, passed through DeviceUtils.sanitize, and bound as NULL when that
                // yields null.
                String _tmp_1 = DeviceUtils.sanitize(ListConverters.instance.toJson(tmpEpgList));
                if (_tmp_1 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, _tmp_1);
                }
                stmt.bindLong(23, _tmp8.getCachedDate());
                int _tmp36 = _tmp8.isUpdateFailed() ? 1 : 0;
                stmt.bindLong(24, _tmp36);
                stmt.bindLong(25, _tmp8.getSortId());
                // Position 26 is the WHERE id; the same id also went into SET at position 1.
                stmt.bindLong(26, _tmp8.getId());
                break;
        }
    }

    @Override
    public final String createQuery() {
        // Each string's placeholder count matches what the same branch of bind binds: 3, 3, 3, 1
        // and 26.
        switch (tableIndex) {
            case 0:
                // OR ABORT makes SQLite abort the statement on a constraint conflict, so the write
                // fails with an error.
                return "UPDATE OR ABORT `channels` SET `id` = ?,`group_number` = ? WHERE `id` = ?";
            case 1:
                return "UPDATE OR ABORT `channel_identifiers` SET `id` = ?,`channel_icon` = ? WHERE `id` = ?";
            case 2:
                return "UPDATE OR ABORT `channel_identifiers` SET `id` = ?,`catchup_days_unix` = ? WHERE `id` = ?";
            case 3:
                return "DELETE FROM `playlists` WHERE `id` = ?";
            default:
                // OR IGNORE makes SQLite skip a row whose update would break a constraint instead
                // of failing the statement.
                return "UPDATE OR IGNORE `playlists` SET `id` = ?,`name` = ?,`source` = ?,`user_agent` = ?,`catchup_type` = ?,`catchup_days_manual_max` = ?,`catchup_days_playlist_max` = ?,`is_enabled` = ?,`is_load_epg` = ?,`is_default` = ?,`update_frequency` = ?,`last_updated` = ?,`xc_login` = ?,`xc_password` = ?,`xc_stream_type` = ?,`xc_channels` = ?,`xc_movies` = ?,`xc_series` = ?,`xc_timezone` = ?,`xc_expiration` = ?,`use_all_epgs` = ?,`selected_epgs` = ?,`cached_date` = ?,`update_failed` = ?,`sort_id` = ? WHERE `id` = ?";
        }
    }
}
