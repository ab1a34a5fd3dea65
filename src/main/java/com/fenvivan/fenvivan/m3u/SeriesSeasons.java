/*
 * Holds a series response's episodes key as a list of SeriesEpisode arrays, with hand-written
 * equals, hashCode and toString over that single list.
 */
package com.fenvivan.fenvivan.m3u;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesSeasons {
    @SerializedName("episodes")
    List<SeriesEpisode[]> seasons;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SeriesSeasons)) {
            return false;
        }
        SeriesSeasons other = (SeriesSeasons) o;
        List<SeriesEpisode[]> otherSeasons = other.seasons;
        // List.equals compares the arrays by identity, so separate arrays with equal contents make
        // the instances unequal. Two null lists count as equal.
        return seasons == null ? otherSeasons == null : seasons.equals(otherSeasons);
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 59+43=102.
        return 59 + (seasons == null ? 43 : seasons.hashCode());
    }

    @Override
    public final String toString() {
        return "XCSeriesSeasonV2(seasons=" + seasons + ")";
    }
}
