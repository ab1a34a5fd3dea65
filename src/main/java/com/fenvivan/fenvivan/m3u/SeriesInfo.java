/*
 * Wraps the Gson-parsed info object of a series. Lombok supplies the constructor, getter, equals
 * and hashCode, and toString labels it XCSeriesInfo.
 */
package com.fenvivan.fenvivan.m3u;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@AllArgsConstructor
@EqualsAndHashCode
@Getter
public class SeriesInfo {
    @SerializedName("info")
    SeriesInfoAbout info;

    @Override
    public String toString() {
        return "XCSeriesInfo(info=" + getInfo() + ")";
    }
}
