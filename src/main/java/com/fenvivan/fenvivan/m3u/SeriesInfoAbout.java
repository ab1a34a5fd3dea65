/*
 * Descriptive text for a series as Gson reads it; every field is a final String, and @Data adds a
 * constructor taking all eight in declaration order.
 */
package com.fenvivan.fenvivan.m3u;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SeriesInfoAbout {
    @SerializedName("plot")
    private final String plot;

    @SerializedName("description")
    private final String description;

    @SerializedName("cast")
    private final String cast;

    @SerializedName("actors")
    private final String actors;

    @SerializedName("director")
    private final String director;

    @SerializedName("genre")
    private final String genre;

    @SerializedName("releaseDate")
    private final String releaseDate;

    /**
     * Gson key names are case-sensitive, so releaseDate and releasedate are separate keys, each
     * filling its own field; either stays null when its key is absent.
     */
    @SerializedName("releasedate")
    private final String releaseDate2;

    @Override
    public String toString() {
        return "XCSeriesInfoAbout(plot=" + getPlot() + ", description=" + getDescription() + ", cast=" + getCast()
                + ", actors=" + getActors() + ", director=" + getDirector() + ", genre=" + getGenre() + ", releaseDate="
                + getReleaseDate() + ", releaseDate2=" + getReleaseDate2() + ")";
    }
}
