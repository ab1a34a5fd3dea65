// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit;

public class ot {
    public static void a(com.huawei.android.hms.ppskit.PpsCoreService a0) { }
}
