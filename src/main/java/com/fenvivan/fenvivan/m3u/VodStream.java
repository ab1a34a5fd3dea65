/*
 * Describes one stream entry read from JSON by Gson, with each field bound to its JSON key through
 * @SerializedName. Lombok's @Data supplies the getters, equals, hashCode, toString and a
 * constructor for the final fields.
 */
package com.fenvivan.fenvivan.m3u;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class VodStream {

    @SerializedName("name")
    private final String name;

    @SerializedName("stream_id")
    private final int streamId;

    @SerializedName("stream_type")
    private final String streamType;

    /**
     * The JSON key stream_icon is bound to a field named image.
     */
    @SerializedName("stream_icon")
    private final String image;

    @SerializedName("category_id")
    private final String categoryId;

    @SerializedName("container_extension")
    private final String containerExtension;

    @SerializedName("added")
    private final String added;

    @SerializedName("rating_5based")
    private final float rating5Based;

    @SerializedName("rating")
    private final String rating;

}
