package com.fenvivan.fenvivan.m3u;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@AllArgsConstructor
@EqualsAndHashCode
@Getter
public class SeriesInfo {
    /**
     * Wraps the info object; equality and hashing depend only on it.
     */
    @JsonName.NameAlias("info")
    SeriesInfoAbout info;

    @Override
    public String toString() {
        return "XCSeriesInfo(info=" + getInfo() + ")";
    }
}
