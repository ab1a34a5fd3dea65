/*
 * Holds a VOD item's descriptive text fields, all strings, as parsed by Gson. Lombok generates an
 * all-args constructor, one getter per field, and equals and hashCode over all eight fields.
 */
package com.fenvivan.fenvivan.m3u;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * The generated constructor takes its arguments in field declaration order, from plot through
 * releaseDate2.
 */
@AllArgsConstructor
@EqualsAndHashCode
public class VodInfoAbout {
    @Getter
    @SerializedName("plot")
    private final String plot;

    @Getter
    @SerializedName("description")
    private final String description;

    @Getter
    @SerializedName("cast")
    private final String cast;

    @Getter
    @SerializedName("actors")
    private final String actors;

    @Getter
    @SerializedName("director")
    private final String director;

    @Getter
    @SerializedName("genre")
    private final String genre;

    @Getter
    @SerializedName("releaseDate")
    private final String releaseDate;

    /**
     * Gson matches keys case-sensitively, so releaseDate and releasedate fill separate fields.
     * Whichever key a response lacks leaves its field null.
     */
    @Getter
    @SerializedName("releasedate")
    private final String releaseDate2;

    @Override
    public String toString() {
        return "XCVodInfoAbout(plot=" + getPlot() + ", description=" + getDescription() + ", cast=" + getCast()
                + ", actors=" + getActors() + ", director=" + getDirector() + ", genre=" + getGenre() + ", releaseDate="
                + getReleaseDate() + ", releaseDate2=" + getReleaseDate2() + ")";
    }
}
