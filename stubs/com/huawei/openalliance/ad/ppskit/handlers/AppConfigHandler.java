// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.handlers;

public class AppConfigHandler {
    public static AppConfigHandler getInstance(android.content.Context a0) { return new AppConfigHandler(); }
    public static boolean isPpsShowAction(String a0) { return false; }
    public int getAppCategoryEnableState(String a0) { return 0; }
    public boolean isFenceReportEnabled(String a0) { return false; }
    public java.util.List<String> getWebDownloadWhiteList(String a0) { return java.util.Collections.emptyList(); }
    public boolean isUnionWebDownloadOn(String a0) { return false; }
}
