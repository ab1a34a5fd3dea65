// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.utils;

public class bf {
    public static boolean b(android.content.Context a0) { return false; }
    public static boolean a(com.huawei.opendevice.open.OAIDSettingActivity a0, android.net.Uri a1) { return false; }
    public static boolean a(com.huawei.opendevice.open.OAIDMoreSettingActivity a0, android.net.Uri a1) { return false; }
}
