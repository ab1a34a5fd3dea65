// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit;

public class nt {
    public static boolean a() { return false; }
    public static void a(String a0, String a1, Object[] a2) { }
    public static void a(String a0, String a1) { }
    public static void c(String a0, String a1) { }
    public static void d(String a0, String a1) { }
    public static void b(String a0, String a1) { }
    public static void b(String a0, String a1, Boolean a2) { }
    public static void d(String a0, String a1, String a2) { }
}
