// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.utils;

public class DeviceUtils {
    public static <T> T getCurrentTime() { return null; }
    public static <T> T useLocalConfig(android.content.Context a0) { return null; }
}
