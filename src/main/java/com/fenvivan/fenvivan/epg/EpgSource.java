package com.fenvivan.fenvivan.epg;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One row of epg_sources: an XMLTV programme guide by URL, with its update state.
 */
@Data
@NoArgsConstructor
public class EpgSource implements Serializable {

    private long id;
    private String epgName;
    private String epgUrl;
    private int epgUpdateFrequency;
    private long epgLastUpdated;
    private boolean epgIsActive;
    private int epgTimeOffset;
    private long epgCachedDate;
    private boolean epgIsUpdateFailed;
    private int epgSortId;
    private long playlistId;
    private String playlistEpgUrl;

    public EpgSource(String epgName, String epgUrl, int epgUpdateFrequency, boolean epgIsActive, int epgTimeOffset) {
        this.epgName = epgName;
        this.epgUrl = epgUrl;
        this.epgUpdateFrequency = epgUpdateFrequency;
        this.epgIsActive = epgIsActive;
        this.epgTimeOffset = epgTimeOffset;
    }
}
