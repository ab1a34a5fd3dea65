// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.utils;

public class ai {
    public static boolean b(String a0, Object a1) { return false; }
    public static boolean c(String a0, Object a1) { return false; }
    public static boolean d(String a0, Object a1) { return false; }
}
