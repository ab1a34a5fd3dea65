// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.utils;

public class an {
    public static Object e(android.content.Context a0) { return a0; }
    public static boolean d(com.huawei.opendevice.open.BaseWebActivity a0) { return false; }
}
