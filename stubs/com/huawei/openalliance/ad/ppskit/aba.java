// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit;

public class aba {
    public static aba a() { return null; }
    public android.util.Pair<Integer, String> a(android.app.Activity activity, String s) { return null; }
}
