// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.utils;

public class SysInfoUtils {
    public static <T> T getAppStoreVersion(android.content.Context a0) { return null; }
    public static <T> T getAppStoreVersionCode(android.content.Context a0) { return null; }
    public static <T> T getDeviceInfo(android.content.Context a0) { return null; }
}
