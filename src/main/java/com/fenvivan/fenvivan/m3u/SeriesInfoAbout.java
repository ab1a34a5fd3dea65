package com.fenvivan.fenvivan.m3u;

import lombok.Data;

@Data
public class SeriesInfoAbout {
    @JsonMapping.NameAlias("plot")
    private final String plot;

    @JsonMapping.NameAlias("description")
    private final String description;

    @JsonMapping.NameAlias("cast")
    private final String cast;

    @JsonMapping.NameAlias("actors")
    private final String actors;

    @JsonMapping.NameAlias("director")
    private final String director;

    @JsonMapping.NameAlias("genre")
    private final String genre;

    @JsonMapping.NameAlias("releaseDate")
    private final String releaseDate;

    /**
     * Both spellings of the release-date key map to separate fields, and neither getter falls back
     * to the other, so readers must check both.
     */
    @JsonMapping.NameAlias("releasedate")
    private final String releaseDate2;

    @Override
    public String toString() {
        return "XCSeriesInfoAbout(plot=" + getPlot() + ", description=" + getDescription() + ", cast=" + getCast()
                + ", actors=" + getActors() + ", director=" + getDirector() + ", genre=" + getGenre() + ", releaseDate="
                + getReleaseDate() + ", releaseDate2=" + getReleaseDate2() + ")";
    }
}
