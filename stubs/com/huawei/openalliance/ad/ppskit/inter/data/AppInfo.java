// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.inter.data;

public class AppInfo {
    public <T> T getAppName() { return null; }
    public <T> T getAppDesc() { return null; }
    public Integer getPopUpStyle() { return null; }
    public String getInstallPackageName() { return null; }
    public Integer getAutoOpenStyle() { return null; }
    public String getPackageName() { return null; }
}
