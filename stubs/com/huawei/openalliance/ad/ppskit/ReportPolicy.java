// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit;

public class ReportPolicy {
    public static ReportPolicy create(android.content.Context a0, int a1) { return new ReportPolicy(); }
}
