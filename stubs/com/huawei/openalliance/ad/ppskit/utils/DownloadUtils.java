// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.utils;

public class DownloadUtils {
    public static boolean isCountLimitExceeded(com.huawei.openalliance.ad.ppskit.download.app.AppDownloadTask a0) { return false; }
}
