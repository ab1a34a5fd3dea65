// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.analysis;

public class AutoOpenData {
    public <T> T getContentRecord() { return null; }
    public int getType() { return 0; }
    public <T> T getAppInfo() { return null; }
    public <T> T getDownloadTask() { return null; }
    public boolean isInstalled() { return false; }
}
