// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.utils;

public class JsonUtils {
    public static void toJson(com.huawei.openalliance.ad.ppskit.ClickEventInfo a0) { }
    public static void toJson(java.util.Map a0) { }
}
