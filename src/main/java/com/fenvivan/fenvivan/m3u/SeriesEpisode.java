/*
 * One series episode as Gson reads it, plus two fields that sit outside the annotated mapping; the
 * all-args constructor takes all seven fields in declaration order.
 */
package com.fenvivan.fenvivan.m3u;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SeriesEpisode {
    @SerializedName("id")
    private final String id;

    @SerializedName("episode_num")
    private final int episodeNumber;

    @SerializedName("title")
    private final String name;

    @SerializedName("container_extension")
    private final String containerExtension;

    @SerializedName("season")
    private final int season;

    private String source;

    private boolean scrollToThisPosition;

    @Override
    public String toString() {
        return "XCSeriesEpisode(id=" + getId() + ", episodeNumber=" + getEpisodeNumber() + ", name=" + getName()
                + ", containerExtension=" + getContainerExtension() + ", season=" + getSeason() + ", source="
                + getSource() + ", scrollToThisPosition=" + isScrollToThisPosition() + ")";
    }
}
