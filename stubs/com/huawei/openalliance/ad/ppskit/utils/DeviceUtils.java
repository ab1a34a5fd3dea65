// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.utils;

public class DeviceUtils {
    public static void getCurrentTime() { }
    public static <T> T useLocalConfig(android.content.Context a0) { return null; }
}
