// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.sourcefetch;

public class SourceParam {
    public boolean getContentRecord() { return false; }
    public <T> T getFailReason() { return null; }
    public void getResultCode() { }
    public void getSourceUrl() { }
    public void getFilePath() { }
}
