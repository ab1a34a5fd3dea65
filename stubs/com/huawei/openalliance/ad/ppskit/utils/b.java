// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.utils;

public class b {
    public static boolean a(android.content.Context a0) { return false; }
    public static boolean a(com.huawei.opendevice.open.OAIDSettingActivity a0) { return false; }
}
