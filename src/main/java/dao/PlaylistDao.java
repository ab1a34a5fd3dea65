package dao;

import com.fenvivan.fenvivan.playlists.Playlist;

import java.util.ArrayList;

/**
 * The playlists DAO as the import and update code declares it; app.bridge.PlaylistDao_Impl is the
 * implementation that PlaylistDatabase.playlistDao() returns.
 */
public interface PlaylistDao {

    ArrayList getEnabledPlaylists(boolean sorted);

    long getIdBySource(String source);

    void updatePlaylist(Playlist playlist);

    void updateEnabled(long id, boolean updateFailed);

    void updateSortId(long id, long lastUpdated);

    void updateCachedDate(long id, long cachedDate);

    void updateCatchupType(int catchupDays, String source);
}
