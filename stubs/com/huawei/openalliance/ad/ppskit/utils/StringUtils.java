// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.utils;

public class StringUtils {
    public static boolean isBlank(String a0) { return false; }
    public static void toStringValue(Integer a0) { }
    public static String getHost(String a0) { return null; }
    public static <T> T decode(String a0) { return null; }
    public static void encode(String a0) { }
    public static Long parseLong(String a0) { return null; }
    public static void join(java.util.List a0, String a1) { }
    public static int parseInt(String a0, int a1) { return 0; }
    public static void formatExtra(Object a0) { }
    public static void isNotBlank(Object a0) { }
    public static void maskString(Object a0) { }
}
