// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.handlers;

public class AppConfigHandler {
    public static AppConfigHandler getInstance(android.content.Context a0) { return new AppConfigHandler(); }
    public static boolean isPpsShowAction(String a0) { return false; }
    public static <T> T getAppCategoryEnableState(String a0) { return null; }
    public static void isFenceReportEnabled(String a0) { }
    public static void getWebDownloadWhiteList(String a0) { }
    public static void isUnionWebDownloadOn(String a0) { }
}
