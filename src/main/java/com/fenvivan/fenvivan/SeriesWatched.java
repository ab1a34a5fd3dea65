package com.fenvivan.fenvivan;

import lombok.Generated;
import lombok.NonNull;

public class SeriesWatched {
    private final int seriesSeason;
    @NonNull private final String episodeId;
    private final int episodeNumber;

    @Generated
    public SeriesWatched(int seriesSeason, @NonNull String episodeId, int episodeNumber) {
        if (episodeId == null) {
            throw new NullPointerException("episodeId is marked non-null but is null");
        }
        this.seriesSeason = seriesSeason;
        this.episodeId = episodeId;
        this.episodeNumber = episodeNumber;
    }

    @Generated
    public boolean canEqual(Object o) {
        return o instanceof SeriesWatched;
    }

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SeriesWatched)) {
            return false;
        }
        SeriesWatched other = (SeriesWatched) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getSeriesSeason() != other.getSeriesSeason()) {
            return false;
        }
        if (getEpisodeNumber() != other.getEpisodeNumber()) {
            return false;
        }
        String episodeId = getEpisodeId();
        String otherEpisodeId = other.getEpisodeId();
        if (episodeId == null ? otherEpisodeId != null : !episodeId.equals(otherEpisodeId)) {
            return false;
        }
        return true;
    }

    @Generated
    @NonNull
    public String getEpisodeId() {
        return episodeId;
    }

    @Generated
    public int getEpisodeNumber() {
        return episodeNumber;
    }

    @Generated
    public int getSeriesSeason() {
        return seriesSeason;
    }

    @Override
    @Generated
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        result = result * prime + getSeriesSeason();
        result = result * prime + getEpisodeNumber();
        String episodeId = getEpisodeId();
        result = result * prime + (episodeId == null ? 43 : episodeId.hashCode());
        return result;
    }
}
