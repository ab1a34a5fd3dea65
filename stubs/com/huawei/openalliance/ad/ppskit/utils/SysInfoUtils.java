// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.utils;

public class SysInfoUtils {
    public static void getAppStoreVersion(android.content.Context a0) { }
    public static void getAppStoreVersionCode(android.content.Context a0) { }
    public static void getDeviceInfo(android.content.Context a0) { }
}
