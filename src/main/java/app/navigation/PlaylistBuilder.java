package app.navigation;

import com.fenvivan.fenvivan.playlists.Playlist;

import java.util.List;

/**
 * Builder of Playlist. Fields left unset take Playlist's defaults: empty texts and an empty EPG
 * list for the ones with a Set flag, zero or false for the others.
 */
public final class PlaylistBuilder {
    public long id;
    public String name;
    public boolean nameSet;
    public String source;
    public boolean sourceSet;
    public String userAgent;
    public boolean userAgentSet;
    public int catchupType;
    public int catchupDaysManualMax;
    public int catchupDaysPlaylistMax;
    public boolean enabled;
    public boolean loadEpg;
    public boolean isDefault;
    public int updateFrequency;
    public long lastUpdated;
    public String xcLogin;
    public boolean xcLoginSet;
    public String xcPassword;
    public boolean xcPasswordSet;
    public int xcStreamType;
    public boolean xcShowChannels;
    public boolean xcShowMovies;
    public boolean xcShowSeries;
    public String xcTimezone;
    public boolean xcTimezoneSet;
    public long xcExpiration;
    public boolean useAllEpgs;
    public List<Long> selectedEpgs;
    public boolean selectedEpgsSet;
    public long cachedDate;
    public boolean updateFailed;
    public int sortId;

    public Playlist build() {
        return new Playlist(id,
                nameSet ? name : Playlist.$default$name(),
                sourceSet ? source : Playlist.$default$source(),
                userAgentSet ? userAgent : Playlist.$default$userAgent(),
                catchupType, catchupDaysManualMax, catchupDaysPlaylistMax, enabled, loadEpg, isDefault,
                updateFrequency, lastUpdated,
                xcLoginSet ? xcLogin : Playlist.$default$xcLogin(),
                xcPasswordSet ? xcPassword : Playlist.$default$xcPassword(),
                xcStreamType, xcShowChannels, xcShowMovies, xcShowSeries,
                xcTimezoneSet ? xcTimezone : Playlist.$default$xcTimezone(),
                xcExpiration, useAllEpgs,
                selectedEpgsSet ? selectedEpgs : Playlist.$default$selectedEpgs(),
                cachedDate, updateFailed, sortId);
    }
}
