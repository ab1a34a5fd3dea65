/*
 * Gson model of a series' episodes object: a map from string keys to arrays of SeriesEpisode,
 * which the getter returns as it is.
 */
package com.fenvivan.fenvivan.m3u;

import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import com.google.gson.annotations.SerializedName;

@EqualsAndHashCode
@ToString
public class XCSeriesSeason {

    @SerializedName("episodes")
    Map<String, SeriesEpisode[]> seasons;

    public XCSeriesSeason(Map<String, SeriesEpisode[]> seasons) {
        this.seasons = seasons;
    }

    public Map<String, SeriesEpisode[]> getSeasons() {
        return seasons;
    }

}
