// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit;

public class r {
    /** Whether the device is on the China service: no. */
    public boolean c() { return false; }

    public static r a(com.huawei.opendevice.open.PpsAdActivity a0) { return new r(); }
    public static r a(com.huawei.opendevice.open.AboutOaidActivity a0) { return new r(); }
    public static r a(com.huawei.opendevice.open.OAIDStatisticPrivacyActivity a0) { return new r(); }
    public static r a(com.huawei.opendevice.open.WhyThisAdStatementActivity a0) { return new r(); }
}
