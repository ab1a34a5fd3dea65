// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit;

public class Logger2 {
    public static void warn(String a0, String a1) { }
    public static void warn(String a0, String a1, String a2) { }
    public static void error(String a0, String a1, String a2) { }
    public static <T> T info(String a0, String a1, String a2, String a3) { return null; }
    public static void debug(String a0, String a1) { }
    public static <T> T debug(String a0, String a1, String a2, String a3, String a4, String a5) { return null; }
    public static boolean isDebugEnable() { return false; }
    public static <T> T debug(String a0, String a1, long a2, long a3) { return null; }
    public static void info(String a0, String a1) { }
    public static <T> T debug(String a0, String a1, String a2, String a3, int a4, int a5, int a6) { return null; }
    public static <T> T warn(String a0, String a1, String a2, String a3) { return null; }
    public static void debug(String a0, String a1, String a2, String a3) { }
    public static void debug(String a0, String a1, String a2) { }
    public static <T> T info(String a0, String a1, String a2, String a3, String a4, String a5) { return null; }
    public static void info(String a0, String a1, int a2) { }
    public static void info(String a0, String a1, String a2) { }
    public static <T> T debug(String a0, String a1, String a2, String a3, String a4) { return null; }
}
