// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.utils;

public class ee {
    public static boolean l(com.huawei.opendevice.open.OAIDSettingActivity a0) { return false; }
    public static <T> T f(com.huawei.opendevice.open.OAIDSettingActivity a0, String a1) { return null; }
    public static <T> T f(com.huawei.opendevice.open.OAIDMoreSettingActivity a0, String a1) { return null; }
    public static void r(com.huawei.opendevice.open.BaseWebActivity a0) { }
}
