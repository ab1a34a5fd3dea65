// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit;

public class adl {
    public static <T> T a() { return null; }
    public void b(android.content.Context a0, String a1, String a2) { }
}
