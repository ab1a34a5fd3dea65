// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.download.app;

public class AppDownloadTask {
    public boolean isAutoOpenAllowed() { return false; }
    public boolean isSilentInstall() { return false; }
    public String getDownloadChannel() { return null; }
    public <T> T getDownloadPackage() { return null; }
    public <T> T getAppInfo() { return null; }
    public <T> T getCallerPackage() { return null; }
    public <T> T getDownloadSource() { return null; }
    public <T> T getReferrer() { return null; }
    public <T> T getInstallWay() { return null; }
    public <T> T getInstallChannel() { return null; }
}
