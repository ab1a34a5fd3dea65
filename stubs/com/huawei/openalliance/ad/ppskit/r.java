// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit;

public class r {
    /** Whether the open-device OAID service applies on this device; never without the SDK. */
    public static boolean b(android.content.Context a0) { return false; }
    public static r a(android.content.Context a0) { return new r(); }
    /** Whether the device is on the China service: no. */
    public boolean c() { return false; }

    public static r a(com.huawei.opendevice.open.PpsAdActivity a0) { return new r(); }
    public static r a(com.huawei.opendevice.open.AboutOaidActivity a0) { return new r(); }
    public static r a(com.huawei.opendevice.open.OAIDStatisticPrivacyActivity a0) { return new r(); }
    public static r a(com.huawei.opendevice.open.WhyThisAdStatementActivity a0) { return new r(); }
}
