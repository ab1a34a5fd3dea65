// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.inter.data;

public class AppInfo {
    public void getAppName() { }
    public void getAppDesc() { }
    public void getPopUpStyle() { }
    public <T> T getInstallPackageName() { return null; }
}
