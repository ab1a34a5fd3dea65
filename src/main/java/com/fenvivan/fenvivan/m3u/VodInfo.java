/*
 * Wraps the JSON info object in a VodInfoAbout; Lombok supplies the getter, equality over that one
 * field and a one-argument constructor.
 */
package com.fenvivan.fenvivan.m3u;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@AllArgsConstructor
public class VodInfo {
    @SerializedName("info")
    VodInfoAbout info;

    @Override
    public String toString() {
        return "XCVodInfo(info=" + getInfo() + ")";
    }
}
