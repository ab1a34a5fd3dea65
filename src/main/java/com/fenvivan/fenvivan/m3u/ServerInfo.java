/*
 * Server timezone and current time as Gson reads them from timezone and time_now, both kept as
 * unparsed strings; @Data adds accessors and equality.
 */
package com.fenvivan.fenvivan.m3u;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ServerInfo {
    @SerializedName("timezone")
    private final String timezone;

    @SerializedName("time_now")
    private final String timeNow;

    @Override
    public String toString() {
        return "XCServerInfo(timezone=" + getTimezone() + ", timeNow=" + getTimeNow() + ")";
    }
}
