// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.utils;

public class dz {
    public static String a(com.huawei.opendevice.open.PpsAdActivity a0, String a1) { return null; }
    public static String a(com.huawei.opendevice.open.AboutOaidActivity a0, String a1) { return null; }
    public static String a(com.huawei.opendevice.open.OAIDStatisticPrivacyActivity a0, String a1) { return null; }
    public static String a(com.huawei.opendevice.open.WhyThisAdStatementActivity a0, String a1) { return null; }
}
