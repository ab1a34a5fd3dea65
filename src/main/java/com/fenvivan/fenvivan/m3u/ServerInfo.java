package com.fenvivan.fenvivan.m3u;

import lombok.Data;

@Data
public class ServerInfo {
    @JsonMapping.NameAlias("timezone")
    private final String timezone;

    /**
     * Kept as the raw string from the payload; nothing here parses it.
     */
    @JsonMapping.NameAlias("time_now")
    private final String timeNow;

    @Override
    public String toString() {
        return "XCServerInfo(timezone=" + getTimezone() + ", timeNow=" + getTimeNow() + ")";
    }
}
