// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.beans.metadata;

public class VideoInfo {
    public String getVideoDownloadUrl() { return null; }
    public long getVideoDuration() { return 0L; }
    public Float getVideoRatio() { return null; }
}
