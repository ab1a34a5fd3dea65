// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.utils;

public class de {
    public static de a(com.huawei.android.hms.ppskit.PpsCoreService a0) { return new de(); }
    public void b() { }
}
