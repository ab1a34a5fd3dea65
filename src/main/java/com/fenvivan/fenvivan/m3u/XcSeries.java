/*
 * Holds one series entry read from JSON, with each field bound to its JSON key by @SerializedName;
 * Lombok @Data adds getters, equals, hashCode, toString and a final-field constructor.
 */
package com.fenvivan.fenvivan.m3u;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class XcSeries {

    @SerializedName("name")
    private final String name;

    @SerializedName("series_id")
    private final int seriesId;

    @SerializedName("cover")
    private final String cover;

    @SerializedName("last_modified")
    private final String lastModified;

    /**
     * Kept as a float, unlike rating below, which stays a String.
     */
    @SerializedName("rating_5based")
    private final float rating5Based;

    @SerializedName("rating")
    private final String rating;

    @SerializedName("category_id")
    private final String categoryId;

}
