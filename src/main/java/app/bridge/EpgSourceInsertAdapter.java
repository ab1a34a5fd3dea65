package app.bridge;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.database.typeConverters.ListConverters;
import com.fenvivan.fenvivan.database.typeConverters.StringListConverter;
import com.fenvivan.fenvivan.epg.EpgSource;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.playlists.Playlist;

import java.util.List;

import app.epg.ChannelEntry;
import app.epg.ChannelName2;
import app.epg.EpgProgram;

/**
 * The insertion adapters of both databases; tableIndex picks the table: 0 channels,
 * 1 channel_identifiers, 2 channel_names, 3 epg_programs, 4 epg_sources, 5 groups, 6 playlists.
 * bind and createQuery keep the same case numbers and the column order of the CREATE statements.
 * An id of 0 is bound as NULL through nullif, so SQLite assigns the next id.
 */
public final class EpgSourceInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int tableIndex;

    public EpgSourceInsertAdapter(RoomDatabase database, int tableIndex) {
        super(database);
        this.tableIndex = tableIndex;
    }

    @Override
    public final String createQuery() {
        switch (tableIndex) {
            case 0:
                return "INSERT OR ABORT INTO `channels` (`id`,`playlist_id`,`identity`,`identity_name`,`number`,`group_number`,`name`,`item_type`,`shift`,`source`,`image`,`playlist_user_agent`,`http_referer`,`http_origin`,`catchup_days`,`catchup_type`,`catchup_source`,`playlist_name`,`playlist_source`,`playlist_xc_timezone`,`group_name`,`group_names_found_for_channel`,`xc_series_id`,`xc_vod_id`,`xc_last_modified`,`xc_rating_5based`,`xc_rating`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // OR IGNORE: an identity already stored for the source keeps its row.
                return "INSERT OR IGNORE INTO `channel_identifiers` (`id`,`channel_identity`,`source_id`,`channel_icon`,`catchup_days_unix`) VALUES (nullif(?, 0),?,?,?,?)";
            case 2:
                // OR IGNORE: each import inserts all names again and keeps those already stored.
                return "INSERT OR IGNORE INTO `channel_names` (`id`,`channel_id`,`channel_name`) VALUES (nullif(?, 0),?,?)";
            case 3:
                // OR IGNORE: a programme repeated with the same channel, start and end is skipped.
                return "INSERT OR IGNORE INTO `epg_programs` (`id`,`channel_id`,`broadcast_start`,`broadcast_end`,`broadcast_title`,`broadcast_description`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 4:
                return "INSERT OR ABORT INTO `epg_sources` (`id`,`name`,`url`,`update_frequency`,`last_updated`,`is_active`,`time_offset`,`cached_date`,`update_failed`,`sort_id`,`playlist_id`,`playlist_epg_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR ABORT INTO `groups` (`id`,`playlist_id`,`group_name`,`channel_count`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `playlists` (`id`,`name`,`source`,`user_agent`,`catchup_type`,`catchup_days_manual_max`,`catchup_days_playlist_max`,`is_enabled`,`is_load_epg`,`is_default`,`update_frequency`,`last_updated`,`xc_login`,`xc_password`,`xc_stream_type`,`xc_channels`,`xc_movies`,`xc_series`,`xc_timezone`,`xc_expiration`,`use_all_epgs`,`selected_epgs`,`cached_date`,`update_failed`,`sort_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        switch (tableIndex) {
            case 0: {
                Channel channel = (Channel) entity;
                stmt.bindLong(1, channel.getId());
                stmt.bindLong(2, channel.getPlaylistId());
                bindText(stmt, 3, channel.getIdentityId());
                bindText(stmt, 4, channel.getIdentityName());
                stmt.bindLong(5, channel.getNumber());
                stmt.bindLong(6, channel.getGroupNumber());
                bindText(stmt, 7, channel.getName());
                stmt.bindLong(8, channel.getItemType());
                stmt.bindLong(9, channel.getChannelTimeShift());
                bindText(stmt, 10, channel.getSource());
                bindText(stmt, 11, channel.getImage());
                bindText(stmt, 12, channel.getUserAgent());
                bindText(stmt, 13, channel.getHttpReferer());
                bindText(stmt, 14, channel.getHttpOrigin());
                stmt.bindLong(15, channel.getCatchupDays());
                stmt.bindLong(16, channel.getCatchupType());
                bindText(stmt, 17, channel.getCatchupSource());
                bindText(stmt, 18, channel.getPlaylistName());
                bindText(stmt, 19, channel.getPlaylistSource());
                bindText(stmt, 20, channel.getPlaylistXcTimezone());
                bindText(stmt, 21, channel.getGroupName());
                bindText(stmt, 22, StringListConverter.fromList(channel.getGroupNamesFoundForChannel()));
                stmt.bindLong(23, channel.getXcSeriesId());
                stmt.bindLong(24, channel.getXcVodId());
                bindText(stmt, 25, channel.getXcLastModified());
                stmt.bindDouble(26, channel.getXcRating5Based());
                bindText(stmt, 27, channel.getXcRating());
                return;
            }
            case 1: {
                ChannelEntry identifier = (ChannelEntry) entity;
                stmt.bindLong(1, identifier.id);
                bindText(stmt, 2, identifier.identity);
                stmt.bindLong(3, identifier.sourceId);
                bindText(stmt, 4, identifier.icon);
                stmt.bindLong(5, identifier.catchupDaysUnix);
                return;
            }
            case 2: {
                ChannelName2 channelName = (ChannelName2) entity;
                stmt.bindLong(1, channelName.id);
                stmt.bindLong(2, channelName.channelId);
                bindText(stmt, 3, channelName.name);
                return;
            }
            case 3: {
                EpgProgram program = (EpgProgram) entity;
                stmt.bindLong(1, program.programId);
                stmt.bindLong(2, program.channelId);
                stmt.bindLong(3, program.broadcastStart);
                stmt.bindLong(4, program.broadcastEnd);
                bindText(stmt, 5, program.broadcastTitle);
                bindText(stmt, 6, program.broadcastDescription);
                return;
            }
            case 4: {
                EpgSource source = (EpgSource) entity;
                stmt.bindLong(1, source.getId());
                bindText(stmt, 2, source.getEpgName());
                bindText(stmt, 3, source.getEpgUrl());
                stmt.bindLong(4, source.getEpgUpdateFrequency());
                stmt.bindLong(5, source.getEpgLastUpdated());
                stmt.bindLong(6, source.isEpgIsActive() ? 1 : 0);
                stmt.bindLong(7, source.getEpgTimeOffset());
                stmt.bindLong(8, source.getEpgCachedDate());
                stmt.bindLong(9, source.isEpgIsUpdateFailed() ? 1 : 0);
                stmt.bindLong(10, source.getEpgSortId());
                stmt.bindLong(11, source.getPlaylistId());
                bindText(stmt, 12, source.getPlaylistEpgUrl());
                return;
            }
            case 5: {
                Group group = (Group) entity;
                stmt.bindLong(1, group.getId());
                stmt.bindLong(2, group.getPlaylistId());
                bindText(stmt, 3, group.getName());
                stmt.bindLong(4, group.getChannelCount());
                stmt.bindLong(5, group.getType());
                return;
            }
            default: {
                Playlist playlist = (Playlist) entity;
                stmt.bindLong(1, playlist.getId());
                bindText(stmt, 2, playlist.getName());
                bindText(stmt, 3, playlist.getSource());
                bindText(stmt, 4, playlist.getUserAgent());
                stmt.bindLong(5, playlist.getCatchupType());
                stmt.bindLong(6, playlist.getCatchupDaysManualMax());
                stmt.bindLong(7, playlist.getCatchupDaysPlaylistMax());
                stmt.bindLong(8, playlist.isEnabled() ? 1 : 0);
                stmt.bindLong(9, playlist.isLoadEpg() ? 1 : 0);
                stmt.bindLong(10, playlist.isDefault() ? 1 : 0);
                stmt.bindLong(11, playlist.getUpdateFrequency());
                stmt.bindLong(12, playlist.getLastUpdated());
                bindText(stmt, 13, playlist.getXcLogin());
                bindText(stmt, 14, playlist.getXcPassword());
                stmt.bindLong(15, playlist.getXcStreamType());
                stmt.bindLong(16, playlist.isXcShowChannels() ? 1 : 0);
                stmt.bindLong(17, playlist.isXcShowMovies() ? 1 : 0);
                stmt.bindLong(18, playlist.isXcShowSeries() ? 1 : 0);
                bindText(stmt, 19, playlist.getXcTimezone());
                stmt.bindLong(20, playlist.getXcExpiration());
                stmt.bindLong(21, playlist.isUseAllEpgs() ? 1 : 0);
                bindText(stmt, 22, ListConverters.fromList(playlist.getSelectedEpgs()));
                stmt.bindLong(23, playlist.getCachedDate());
                stmt.bindLong(24, playlist.isUpdateFailed() ? 1 : 0);
                stmt.bindLong(25, playlist.getSortId());
                return;
            }
        }
    }

    // A null text value is bound as SQL NULL.
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }
}
