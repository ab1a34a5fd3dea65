// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.utils;

public class StringUtils {
    public static boolean isBlank(String a0) { return a0 == null || a0.trim().isEmpty(); }
    public static boolean isNotBlank(Object a0) { return a0 != null && !a0.toString().trim().isEmpty(); }
    public static String toStringValue(Object a0) { return a0 == null ? null : String.valueOf(a0); }
    public static String getHost(String a0) { return a0 == null ? null : android.net.Uri.parse(a0).getHost(); }
    public static String decode(String a0) { return a0; }
    public static String encode(String a0) { return a0; }
    public static Long parseLong(String a0) { try { return Long.valueOf(a0); } catch (NumberFormatException e) { return null; } }
    public static String join(java.util.List a0, String a1) { return a0 == null ? null : android.text.TextUtils.join(a1, a0); }
    public static int parseInt(String a0, int a1) { try { return Integer.parseInt(a0); } catch (NumberFormatException e) { return a1; } }
    public static String formatExtra(Object a0) { return a0 == null ? null : String.valueOf(a0); }
    public static String maskString(Object a0) { return a0 == null ? null : "****"; }
}
