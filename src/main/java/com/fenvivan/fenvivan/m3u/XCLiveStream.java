/*
 * Gson model of one live stream entry, with each final field bound to a JSON key through
 * SerializedName. The fields are fixed after construction and read through plain getters, while
 * Lombok adds equality and toString.
 */
package com.fenvivan.fenvivan.m3u;

import lombok.Data;
import lombok.EqualsAndHashCode;

import com.google.gson.annotations.SerializedName;

@EqualsAndHashCode
@Data
public class XCLiveStream {

    @SerializedName("name")
    private final String name;
    @SerializedName("stream_type")
    private final String streamType;
    /**
     * Declared as an int, unlike the other identifiers here, which are held as strings.
     */
    @SerializedName("stream_id")
    private final int streamId;
    /**
     * JSON stream_icon is stored under the name image, which is what getImage returns.
     */
    @SerializedName("stream_icon")
    private final String image;
    @SerializedName("epg_channel_id")
    private final String epgId;
    @SerializedName("category_id")
    private final String categoryId;
    /**
     * JSON tv_archive_duration is stored as catchupDays, a whole number.
     */
    @SerializedName("tv_archive_duration")
    private final int catchupDays;

    public XCLiveStream(String name, String streamType, int streamId, String image, String epgId,
                        String categoryId, int catchupDays) {
        this.name = name;
        this.streamType = streamType;
        this.streamId = streamId;
        this.image = image;
        this.epgId = epgId;
        this.categoryId = categoryId;
        this.catchupDays = catchupDays;
    }

    public String getName() {
        return name;
    }

    public String getStreamType() {
        return streamType;
    }

    public int getStreamId() {
        return streamId;
    }

    public String getImage() {
        return image;
    }

    public String getEpgId() {
        return epgId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getCatchupDays() {
        return catchupDays;
    }

}
