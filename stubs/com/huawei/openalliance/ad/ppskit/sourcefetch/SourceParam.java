// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.sourcefetch;

public class SourceParam {
    public <T> T getContentRecord() { return null; }
    public <T> T getFailReason() { return null; }
    public Integer getResultCode() { return null; }
    public <T> T getSourceUrl() { return null; }
    public <T> T getFilePath() { return null; }
}
