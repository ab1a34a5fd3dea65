/*
 * Holds one playlist's settings as a serializable value: source, user agent, catch-up limits, EPG
 * choices, update timing, and Xtream Codes credentials and content flags. Lombok generates the
 * accessors, setters, equals, hashCode and all-arguments constructor. Hand-written getters for the
 * non-null-annotated fields replace the generated ones. The static $default$ methods return empty
 * strings and an empty list for those same fields, and builder() hands out a PlaylistBuilder for
 * piecewise construction.
 */
package com.fenvivan.fenvivan.playlists;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

import app.util.DeviceUtils;

import app.navigation.PlaylistBuilder;

@Data
@AllArgsConstructor
public class Playlist implements Serializable {

    public static final String PLAYLIST_DATA = "playlist_data";

    /**
     * Java serialization compares this value when reading an instance back, so changing it makes
     * previously serialized playlists fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 6772419858542029724L;

    private long id;
    @NonNull
    private String name;
    @NonNull
    private String source;
    @NonNull
    private String userAgent;
    private int catchupType;
    private int catchupDaysManualMax;
    private int catchupDaysPlaylistMax;
    private boolean isEnabled;
    private boolean isLoadEpg;
    private boolean isDefault;
    private int updateFrequency;
    private long lastUpdated;
    @NonNull
    private String xcLogin;
    @NonNull
    private String xcPassword;
    private int xcStreamType;
    private boolean xcShowChannels;
    private boolean xcShowMovies;
    private boolean xcShowSeries;
    @NonNull
    private String xcTimezone;
    private long xcExpiration;
    private boolean useAllEpgs;
    @NonNull
    private List<Long> selectedEpgs;
    private long cachedDate;
    private boolean isUpdateFailed;
    private int sortId;

    public static String $default$name() {
        return "";
    }

    /**
     * A new list is created on each call, so playlists given this default never share one mutable
     * list.
     */
    public static List<Long> $default$selectedEpgs() {
        return new ArrayList<>();
    }

    public static String $default$source() {
        return "";
    }

    public static String $default$userAgent() {
        return "";
    }

    public static String $default$xcLogin() {
        return "";
    }

    public static String $default$xcPassword() {
        return "";
    }

    public static String $default$xcTimezone() {
        return "";
    }

    public static PlaylistBuilder builder() {
        return new PlaylistBuilder();
    }

    /**
     * Overrides the Lombok getter so reads pass through DeviceUtils.nullToEmpty, even when the
     * field was set to null despite its annotation. The other string getters below follow the same
     * pattern.
     */
    @NonNull
    public String getName() {
        return DeviceUtils.nullToEmpty(name);
    }

    @NonNull
    public String getSource() {
        return DeviceUtils.nullToEmpty(source);
    }

    @NonNull
    public String getUserAgent() {
        return DeviceUtils.nullToEmpty(userAgent);
    }

    @NonNull
    public String getXcLogin() {
        return DeviceUtils.nullToEmpty(xcLogin);
    }

    @NonNull
    public String getXcPassword() {
        return DeviceUtils.nullToEmpty(xcPassword);
    }

    @NonNull
    public String getXcTimezone() {
        return DeviceUtils.nullToEmpty(xcTimezone);
    }

    @NonNull
    public List<Long> getSelectedEpgs() {
        // When the field is null, a new empty list is returned on every call and is never stored.
        // Items added to that list are therefore lost, so a caller that wants to add EPG ids must
        // set a list first.
        return selectedEpgs == null ? new ArrayList<>() : selectedEpgs;
    }

    public void setUserAgent(@NonNull String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public String toString() {
        // Builds the text from the getters rather than the fields, so null strings and a null EPG
        // list print as whatever those null-handling getters return instead of as null.
        return "Playlist(id=" + getId() + ", name=" + getName() + ", source=" + getSource() + ", userAgent="
                + getUserAgent() + ", catchupType=" + getCatchupType() + ", catchupDaysManualMax="
                + getCatchupDaysManualMax() + ", catchupDaysPlaylistMax=" + getCatchupDaysPlaylistMax() + ", isEnabled="
                + isEnabled() + "" + isLoadEpg() + ", isDefault=" + isDefault() + ", updateFrequency="
                + getUpdateFrequency() + ", lastUpdated=" + getLastUpdated() + ", xcLogin=" + getXcLogin()
                + ", xcPassword=" + getXcPassword() + ", xcStreamType=" + getXcStreamType() + ", xcShowChannels="
                + isXcShowChannels() + ", xcShowMovies=" + isXcShowMovies() + ", xcShowSeries=" + isXcShowSeries()
                + ", xcTimezone=" + getXcTimezone() + ", xcExpiration=" + getXcExpiration() + ", useAllEpgs="
                + isUseAllEpgs() + ", selectedEpgs=" + getSelectedEpgs() + ", cachedDate=" + getCachedDate()
                + ", isUpdateFailed=" + isUpdateFailed() + ", sortId=" + getSortId() + ")";
    }
}
