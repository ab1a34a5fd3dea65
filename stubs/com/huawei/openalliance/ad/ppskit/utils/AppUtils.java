// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.utils;

public class AppUtils {
    public static String getOaid(android.content.Context a0, boolean a1, String a2) { return null; }
    public static <T> T getInstallerInfo(android.content.Context a0) { return null; }
    public static boolean isInstallReportDisabled(android.content.Context a0) { return false; }
    public static boolean isFenceEnabled(android.content.Context a0) { return false; }
}
