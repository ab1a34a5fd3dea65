/*
 * Holds every attribute of one playlist item as a mutable bean: its stream source and request
 * header values, catch-up settings, xc series and VOD data, and its current and next broadcast.
 * Instances come from the no-argument or all-argument constructor, or from ChannelBuilder, whose
 * unset text and list fields take the values of the static $default$ methods. toBuilder copies an
 * existing channel back into a builder. The getters written out below return the text fields
 * through DeviceUtils.orEmpty instead of reading them raw. The source field can pack a series id
 * and a source into one string split by a marker, and getSource and getSourceOrSeriesId take that
 * string apart.
 */
package com.fenvivan.fenvivan.channel;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import app.util.DeviceUtils;

import app.channel.build.ChannelBuilder;

@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class Channel {
    private long id;
    private long playlistId;
    @NonNull
    @Builder.Default
    private String identityId = "";
    @NonNull
    @Builder.Default
    private String identityName = "";
    private int number;
    private int groupNumber;
    @NonNull
    @Builder.Default
    private String name = "";
    private int itemType;
    private int channelTimeShift;
    @NonNull
    @Builder.Default
    private String source = "";
    @NonNull
    @Builder.Default
    private String image = "";
    @NonNull
    @Builder.Default
    private String userAgent = "";
    @NonNull
    @Builder.Default
    private String httpReferer = "";
    @NonNull
    @Builder.Default
    private String httpOrigin = "";

    private int catchupDays;
    private int catchupType;
    @NonNull
    @Builder.Default
    private String catchupSource = "";
    @NonNull
    @Builder.Default
    private String playlistName = "";
    @NonNull
    @Builder.Default
    private String playlistSource = "";
    @NonNull
    @Builder.Default
    private String playlistXcTimezone = "";
    @NonNull
    @Builder.Default
    private String groupName = "";

    @NonNull
    @Deprecated
    @Builder.Default
    private List<String> groupNamesFoundForChannel = new ArrayList<>();

    private int xcSeriesId;
    private int xcVodId;
    @NonNull
    @Builder.Default
    private String xcLastModified = "";
    private float xcRating5Based;
    @NonNull
    @Builder.Default
    private String xcRating = "";

    private int epgTimeShift;
    private long epgChannelId;
    @NonNull
    @Builder.Default
    private String broadcastName = "";
    @NonNull
    @Builder.Default
    private String broadcastNextName = "";
    @NonNull
    @Builder.Default
    private String broadcastDescription = "";
    private long broadcastStart;
    private long broadcastEnd;
    private int broadcastDurationInSeconds;

    private boolean isLoadCatchupBroadcast;
    private boolean forceOpenFavouritesGroup;
    private boolean forceOpenAllChannelsGroup;

    private int viewType;

    private int xcSeriesSeason;
    private int xcSeriesEpisodeNumber;
    @NonNull
    @Builder.Default
    private String xcSeriesEpisodeId = "";

    /**
     * The builder is app.channel.build.ChannelBuilder; a field never set there takes the default
     * below.
     */
    public static ChannelBuilder builder() {
        return new ChannelBuilder();
    }

    public static String $default$identityId() {
        return "";
    }

    public static String $default$identityName() {
        return "";
    }

    public static String $default$name() {
        return "";
    }

    public static String $default$source() {
        return "";
    }

    public static String $default$image() {
        return "";
    }

    public static String $default$userAgent() {
        return "";
    }

    public static String $default$httpReferer() {
        return "";
    }

    public static String $default$httpOrigin() {
        return "";
    }

    public static String $default$catchupSource() {
        return "";
    }

    public static String $default$playlistName() {
        return "";
    }

    public static String $default$playlistSource() {
        return "";
    }

    public static String $default$playlistXcTimezone() {
        return "";
    }

    public static String $default$groupName() {
        return "";
    }

    /**
     * A new ArrayList is made on every call, so separate callers never receive one shared default
     * list.
     */
    public static List<String> $default$groupNamesFoundForChannel() {
        return new ArrayList<>();
    }

    public static String $default$xcLastModified() {
        return "";
    }

    public static String $default$xcRating() {
        return "";
    }

    public static String $default$broadcastName() {
        return "";
    }

    public static String $default$broadcastNextName() {
        return "";
    }

    public static String $default$broadcastDescription() {
        return "";
    }

    public static String $default$xcSeriesEpisodeId() {
        return "";
    }

    // A builder holding every field of this channel, with all text and list fields marked set.
    public ChannelBuilder toBuilder() {
        // Primitive fields are copied without a $set flag; only the text and list fields, which
        // have defaults, carry one, and it is set to true here so the copied value is used instead
        // of the default.
        ChannelBuilder builder = new ChannelBuilder();
        builder.id = this.id;
        builder.playlistId = this.playlistId;
        builder.identityId = this.identityId;
        builder.identityId$set = true;
        builder.identityName = this.identityName;
        builder.identityName$set = true;
        builder.number = this.number;
        builder.groupNumber = this.groupNumber;
        builder.name = this.name;
        builder.name$set = true;
        builder.itemType = this.itemType;
        builder.channelTimeShift = this.channelTimeShift;
        builder.source = this.source;
        builder.source$set = true;
        builder.image = this.image;
        builder.image$set = true;
        builder.userAgent = this.userAgent;
        builder.userAgent$set = true;
        builder.httpReferer = this.httpReferer;
        builder.httpReferer$set = true;
        builder.httpOrigin = this.httpOrigin;
        builder.httpOrigin$set = true;
        builder.catchupDays = this.catchupDays;
        builder.catchupType = this.catchupType;
        builder.catchupSource = this.catchupSource;
        builder.catchupSource$set = true;
        builder.playlistName = this.playlistName;
        builder.playlistName$set = true;
        builder.playlistSource = this.playlistSource;
        builder.playlistSource$set = true;
        builder.playlistXcTimezone = this.playlistXcTimezone;
        builder.playlistXcTimezone$set = true;
        builder.groupName = this.groupName;
        builder.groupName$set = true;
        // The builder receives this channel's own list instance, not a copy, so changes made to
        // the list through either one show up in the other.
        builder.groupNamesFoundForChannel = this.groupNamesFoundForChannel;
        builder.groupNamesFoundForChannel$set = true;
        builder.xcSeriesId = this.xcSeriesId;
        builder.xcVodId = this.xcVodId;
        builder.xcLastModified = this.xcLastModified;
        builder.xcLastModified$set = true;
        builder.xcRating5Based = this.xcRating5Based;
        builder.xcRating = this.xcRating;
        builder.xcRating$set = true;
        builder.epgTimeShift = this.epgTimeShift;
        builder.epgChannelId = this.epgChannelId;
        builder.broadcastName = this.broadcastName;
        builder.broadcastName$set = true;
        builder.broadcastNextName = this.broadcastNextName;
        builder.broadcastNextName$set = true;
        builder.broadcastDescription = this.broadcastDescription;
        builder.broadcastDescription$set = true;
        builder.broadcastStart = this.broadcastStart;
        builder.broadcastEnd = this.broadcastEnd;
        builder.broadcastDurationInSeconds = this.broadcastDurationInSeconds;
        builder.isLoadCatchupBroadcast = this.isLoadCatchupBroadcast;
        builder.forceOpenFavouritesGroup = this.forceOpenFavouritesGroup;
        builder.forceOpenAllChannelsGroup = this.forceOpenAllChannelsGroup;
        builder.viewType = this.viewType;
        builder.xcSeriesSeason = this.xcSeriesSeason;
        builder.xcSeriesEpisodeNumber = this.xcSeriesEpisodeNumber;
        builder.xcSeriesEpisodeId = this.xcSeriesEpisodeId;
        builder.xcSeriesEpisodeId$set = true;
        return builder;
    }

    public @NonNull String getName() {
        // Like each getter written out below for a text field, this returns the field passed
        // through DeviceUtils.orEmpty rather than the stored reference itself.
        return DeviceUtils.orEmpty(name);
    }

    public @NonNull String getImage() {
        return DeviceUtils.orEmpty(image);
    }

    public @NonNull String getUserAgent() {
        return DeviceUtils.orEmpty(userAgent);
    }

    public @NonNull String getHttpReferer() {
        return DeviceUtils.orEmpty(httpReferer);
    }

    public @NonNull String getHttpOrigin() {
        return DeviceUtils.orEmpty(httpOrigin);
    }

    public @NonNull String getCatchupSource() {
        return DeviceUtils.orEmpty(catchupSource);
    }

    public @NonNull String getPlaylistName() {
        return DeviceUtils.orEmpty(playlistName);
    }

    public @NonNull String getPlaylistSource() {
        return DeviceUtils.orEmpty(playlistSource);
    }

    public @NonNull String getPlaylistXcTimezone() {
        return DeviceUtils.orEmpty(playlistXcTimezone);
    }

    public @NonNull String getGroupName() {
        return DeviceUtils.orEmpty(groupName);
    }

    public @NonNull String getBroadcastName() {
        return DeviceUtils.orEmpty(broadcastName);
    }

    public @NonNull String getBroadcastNextName() {
        return DeviceUtils.orEmpty(broadcastNextName);
    }

    public @NonNull String getBroadcastDescription() {
        return DeviceUtils.orEmpty(broadcastDescription);
    }

    public @NonNull String getIdentityId() {
        return DeviceUtils.orEmpty(identityId);
    }

    public @NonNull String getIdentityName() {
        return DeviceUtils.orEmpty(identityName);
    }

    public @NonNull String getXcLastModified() {
        return DeviceUtils.orEmpty(xcLastModified);
    }

    public @Deprecated @NonNull List<String> getGroupNamesFoundForChannel() {
        // Never returns null, but when the field is null the empty list returned is a new one that
        // is not stored, so items added to it do not reach this channel.
        return groupNamesFoundForChannel == null ? new ArrayList<>() : groupNamesFoundForChannel;
    }

    public @NonNull String getXcSeriesEpisodeId() {
        return DeviceUtils.orEmpty(xcSeriesEpisodeId);
    }

    // The stored source may be "<series id>%!{amen}!%<source>"; this returns the part before the marker
    public @NonNull String getSourceOrSeriesId() {
        // For the stored source "12%!{amen}!%stream.ts" the marker begins at index 2, so
        // substring(0, 2) gives "12". A source without the marker is returned whole. When the
        // marker occurs twice, indexOf finds the first one, so only the text before that first
        // marker is returned.
        final String buffer = DeviceUtils.orEmpty(source);
        if (buffer.contains("%!{amen}!%"))
            return buffer.substring(0, buffer.indexOf("%!{amen}!%"));
        else
            return buffer;
    }

    // Returns the part after the "%!{amen}!%" marker, or the whole source when there is none
    public @NonNull String getSource() {
        final String buffer = DeviceUtils.orEmpty(source);
        if (buffer.contains("%!{amen}!%"))
            return buffer.substring(buffer.indexOf("%!{amen}!%") + 10);
        else
            return buffer;
    }

    public @NonNull String getXcRating() {
        return DeviceUtils.orEmpty(xcRating);
    }
}
