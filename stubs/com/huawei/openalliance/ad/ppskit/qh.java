// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit;

public class qh {
    public static qh a(android.content.Context a0) { return new qh(); }
    public void a(String packageName) { }
}
