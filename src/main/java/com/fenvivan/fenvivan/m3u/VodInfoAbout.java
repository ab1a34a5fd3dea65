package com.fenvivan.fenvivan.m3u;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@AllArgsConstructor
@EqualsAndHashCode
public class VodInfoAbout {
    @Getter
    @JsonName.NameAlias("plot")
    private final String plot;

    @Getter
    @JsonName.NameAlias("description")
    private final String description;

    @Getter
    @JsonName.NameAlias("cast")
    private final String cast;

    @Getter
    @JsonName.NameAlias("actors")
    private final String actors;

    @Getter
    @JsonName.NameAlias("director")
    private final String director;

    @Getter
    @JsonName.NameAlias("genre")
    private final String genre;

    /**
     * The camelCase and lowercase release-date keys fill separate fields. Neither overrides the
     * other, so readers must check both.
     */
    @Getter
    @JsonName.NameAlias("releaseDate")
    private final String releaseDate;

    @Getter
    @JsonName.NameAlias("releasedate")
    private final String releaseDate2;

    @Override
    public String toString() {
        return "XCVodInfoAbout(plot=" + getPlot() + ", description=" + getDescription() + ", cast=" + getCast()
                + ", actors=" + getActors() + ", director=" + getDirector() + ", genre=" + getGenre() + ", releaseDate="
                + getReleaseDate() + ", releaseDate2=" + getReleaseDate2() + ")";
    }
}
