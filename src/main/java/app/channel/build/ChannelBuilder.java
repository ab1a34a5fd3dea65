package app.channel.build;

import com.fenvivan.fenvivan.channel.Channel;

import java.util.List;

/**
 * Builder for {@link Channel}. String and list fields that were never set
 * fall back to the channel's defaults in {@link #build()}.
 */
public final class  ChannelBuilder {
    public long          id;
    public long          playlistId;
    public String        identityId;
    /**
     * Each nullable field is paired with a $set flag that build() checks. Assigning a public field
     * directly without also setting its flag makes build() ignore the value and use the Channel
     * default.
     */
    public boolean       identityId$set = false;
    public String        identityName;
    public boolean       identityName$set = false;
    /**
     * Primitive fields have no $set flag. Any left unassigned reach Channel as Java's zero values
     * (0, 0L, 0.0f, false), not as Channel defaults.
     */
    public int number,groupNumber;
    public String name;
    public boolean name$set = false;
    public int itemType, channelTimeShift;
    public String source;
    public boolean source$set = false;
    public String image;
    public boolean image$set = false;
    public String userAgent;
    public boolean userAgent$set = false;
    public String httpReferer;
    public boolean httpReferer$set = false;
    public String httpOrigin;
    public boolean httpOrigin$set = false;
    public int catchupDays, catchupType;
    public String catchupSource;
    public boolean catchupSource$set = false;
    public String playlistName;
    public boolean playlistName$set = false;
    public String playlistSource;
    public boolean playlistSource$set = false;
    public String playlistXcTimezone;
    public boolean playlistXcTimezone$set = false;
    public String groupName;
    public boolean groupName$set = false;
    public List<String> groupNamesFoundForChannel;
    public boolean groupNamesFoundForChannel$set = false;
    public int xcSeriesId;
    public int xcVodId;
    public String xcLastModified;
    public boolean xcLastModified$set = false;
    public float   xcRating5Based;
    public String  xcRating;
    public boolean xcRating$set = false;
    public int epgTimeShift;
    public long epgChannelId;
    public String  broadcastName;
    public boolean broadcastName$set = false;
    public String  broadcastNextName;
    public boolean broadcastNextName$set = false;
    public String  broadcastDescription;
    public boolean broadcastDescription$set = false;
    public long    broadcastStart;
    public long    broadcastEnd;
    public int     broadcastDurationInSeconds;
    public boolean isLoadCatchupBroadcast;
    public boolean forceOpenFavouritesGroup;
    public boolean  forceOpenAllChannelsGroup;
    public int     viewType;
    public int     xcSeriesSeason;
    public int     xcSeriesEpisodeNumber;
    public String  xcSeriesEpisodeId;
    public boolean xcSeriesEpisodeId$set = false;

    /**
     * Passing null throws before anything is assigned, so both the field and its flag keep their
     * earlier values. The same holds for the other three setters.
     */
    public void name(String name) {
        if (name == null) {
            throw new NullPointerException("name is marked non-null but is null");
        }
        this.name = name;
        this.name$set = true;
    }
    public void source(String source) {
        if (source == null) {
            throw new NullPointerException("source is marked non-null but is null");
        }
        this.source = source;
        this.source$set = true;
    }
    public void playlistSource(String playlistSource) {
        if (playlistSource == null) {
            throw new NullPointerException("playlistSource is marked non-null but is null");
        }
        this.playlistSource = playlistSource;
        this.playlistSource$set = true;
    }
    public void groupName(String groupName) {
        if (groupName == null) {
            throw new NullPointerException("groupName is marked non-null but is null");
        }
        this.groupName = groupName;
        this.groupName$set = true;
    }

    // The callers set the same four fields under these names too.
    public void setName(String name) {
        name(name);
    }

    public void setChannelName(String name) {
        name(name);
    }

    public void setSource(String source) {
        source(source);
    }

    public void setChannelSource(String source) {
        source(source);
    }

    public void setPlaylistSource(String playlistSource) {
        playlistSource(playlistSource);
    }

    public void setGroup(String groupName) {
        groupName(groupName);
    }

    public void setGroupName(String groupName) {
        groupName(groupName);
    }


    /**
     * Each $default$ method is called only for a field whose flag is false, and again on every
     * build() call. Reusing one builder for several channels repeats that lookup each time.
     */
    public Channel build() {
        String identityId = this.identityId;
        if (!identityId$set) identityId = Channel.$default$identityId();
        String identityName = this.identityName;
        if (!identityName$set) identityName = Channel.$default$identityName();
        String name = this.name;
        if (!name$set) name = Channel.$default$name();
        String source = this.source;
        if (!source$set) source = Channel.$default$source();
        String image = this.image;
        if (!image$set) image = Channel.$default$image();
        String userAgent = this.userAgent;
        if (!userAgent$set) userAgent = Channel.$default$userAgent();
        String httpReferer = this.httpReferer;
        if (!httpReferer$set) httpReferer = Channel.$default$httpReferer();
        String httpOrigin = this.httpOrigin;
        if (!httpOrigin$set) httpOrigin = Channel.$default$httpOrigin();
        String catchupSource = this.catchupSource;
        if (!catchupSource$set) catchupSource = Channel.$default$catchupSource();
        String playlistName = this.playlistName;
        if (!playlistName$set) playlistName = Channel.$default$playlistName();
        String playlistSource = this.playlistSource;
        if (!playlistSource$set) playlistSource = Channel.$default$playlistSource();
        String playlistXcTimezone = this.playlistXcTimezone;
        if (!playlistXcTimezone$set) playlistXcTimezone = Channel.$default$playlistXcTimezone();
        String groupName = this.groupName;
        if (!groupName$set) groupName = Channel.$default$groupName();
        List<String> groupNamesFoundForChannel = this.groupNamesFoundForChannel;
        // The list reference is passed on as it stands. build() makes no copy of it.
        if (!groupNamesFoundForChannel$set) groupNamesFoundForChannel = Channel.$default$groupNamesFoundForChannel();
        String xcLastModified = this.xcLastModified;
        if (!xcLastModified$set) xcLastModified = Channel.$default$xcLastModified();
        String xcRating = this.xcRating;
        if (!xcRating$set) xcRating = Channel.$default$xcRating();
        String broadcastName = this.broadcastName;
        if (!broadcastName$set) broadcastName = Channel.$default$broadcastName();
        String broadcastNextName = this.broadcastNextName;
        if (!broadcastNextName$set) broadcastNextName = Channel.$default$broadcastNextName();
        String broadcastDescription = this.broadcastDescription;
        if (!broadcastDescription$set) broadcastDescription = Channel.$default$broadcastDescription();
        String xcSeriesEpisodeId = this.xcSeriesEpisodeId;
        if (!xcSeriesEpisodeId$set) xcSeriesEpisodeId = Channel.$default$xcSeriesEpisodeId();

        // Arguments are positional and must follow Channel's constructor order. Neighbouring
        // parameters of the same type, such as number and groupNumber or broadcastStart and
        // broadcastEnd, would compile if swapped and silently exchange values.
        return new Channel(id, playlistId, identityId, identityName, number, groupNumber, name, itemType, channelTimeShift, source, image, userAgent, httpReferer, httpOrigin, catchupDays, catchupType, catchupSource, playlistName, playlistSource, playlistXcTimezone, groupName, groupNamesFoundForChannel, xcSeriesId, xcVodId, xcLastModified, xcRating5Based, xcRating, epgTimeShift, epgChannelId, broadcastName, broadcastNextName, broadcastDescription, broadcastStart, broadcastEnd, broadcastDurationInSeconds, isLoadCatchupBroadcast, forceOpenFavouritesGroup, forceOpenAllChannelsGroup, viewType, xcSeriesSeason, xcSeriesEpisodeNumber, xcSeriesEpisodeId);
    }

    // Builder-style setters the channel import uses (each marks its field as set, like Lombok's).
    public void playlistId(long playlistId) { this.playlistId = playlistId; }
    public void identityId(String identityId) { this.identityId = identityId; this.identityId$set = true; }
    public void identityName(String identityName) { this.identityName = identityName; this.identityName$set = true; }
    public void number(int number) { this.number = number; }
    public void itemType(int itemType) { this.itemType = itemType; }
    public void shift(int shift) { this.channelTimeShift = shift; }
    public void image(String image) { this.image = image; this.image$set = true; }
    public void userAgent(String userAgent) { this.userAgent = userAgent; this.userAgent$set = true; }
    public void httpReferer(String httpReferer) { this.httpReferer = httpReferer; this.httpReferer$set = true; }
    public void httpOrigin(String httpOrigin) { this.httpOrigin = httpOrigin; this.httpOrigin$set = true; }
    public void catchupDays(int catchupDays) { this.catchupDays = catchupDays; }
    public void catchupType(int catchupType) { this.catchupType = catchupType; }
    public void catchupSource(String catchupSource) { this.catchupSource = catchupSource; this.catchupSource$set = true; }
    public void playlistName(String playlistName) { this.playlistName = playlistName; this.playlistName$set = true; }
    public void playlistXcTimezone(String timezone) { this.playlistXcTimezone = timezone; this.playlistXcTimezone$set = true; }
    public void xcSeriesId(int xcSeriesId) { this.xcSeriesId = xcSeriesId; }
    public void xcVodId(int xcVodId) { this.xcVodId = xcVodId; }
    public void xcLastModified(String xcLastModified) { this.xcLastModified = xcLastModified; this.xcLastModified$set = true; }
    public void xcRating5Based(float xcRating5Based) { this.xcRating5Based = xcRating5Based; }
    public void xcRating(String xcRating) { this.xcRating = xcRating; this.xcRating$set = true; }
    public void setUrl(String source) { source(source); }

    @Override
    public String toString() {
        // Prints the raw builder fields, not the values build() would use. An unset string field
        // shows here as null even though build() substitutes its default.
        return "Channel.ChannelBuilder(id=" + this.id + ", playlistId=" + this.playlistId + ", identityId$value=" + this.identityId + ", identityName$value=" + this.identityName + ", number=" + this.number + ", groupNumber=" + this.groupNumber + ", name$value=" + this.name + ", itemType=" + this.itemType + ", channelTimeShift=" + this.channelTimeShift + ", source$value=" + this.source + ", image$value=" + this.image + ", userAgent$value=" + this.userAgent + ", httpReferer$value=" + this.httpReferer + ", httpOrigin$value=" + this.httpOrigin + ", catchupDays=" + this.catchupDays + ", catchupType=" + this.catchupType + ", catchupSource$value=" + this.catchupSource + ", playlistName$value=" + this.playlistName + ", playlistSource$value=" + this.playlistSource + ", playlistXcTimezone$value=" + this.playlistXcTimezone + ", groupName$value=" + this.groupName + ", groupNamesFoundForChannel$value=" + this.groupNamesFoundForChannel + ", xcSeriesId=" + this.xcSeriesId + ", xcVodId=" + this.xcVodId + ", xcLastModified$value=" + this.xcLastModified + ", xcRating5Based=" + this.xcRating5Based + ", xcRating$value=" + this.xcRating + ", epgTimeShift=" + this.epgTimeShift + ", epgChannelId=" + this.epgChannelId + ", broadcastName$value=" + this.broadcastName + ", broadcastNextName$value=" + this.broadcastNextName + ", broadcastDescription$value=" + this.broadcastDescription + ", broadcastStart=" + this.broadcastStart + ", broadcastEnd=" + this.broadcastEnd + ", broadcastDurationInSeconds=" + this.broadcastDurationInSeconds + ", isLoadCatchupBroadcast=" + this.isLoadCatchupBroadcast + ", forceOpenFavouritesGroup=" + this.forceOpenFavouritesGroup + ", forceOpenAllChannelsGroup=" + this.forceOpenAllChannelsGroup + ", viewType=" + this.viewType + ", xcSeriesSeason=" + this.xcSeriesSeason + ", xcSeriesEpisodeNumber=" + this.xcSeriesEpisodeNumber + ", xcSeriesEpisodeId$value=" + this.xcSeriesEpisodeId + ")";
    }
}
