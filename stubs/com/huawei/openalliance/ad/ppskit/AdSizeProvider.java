// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit;

public class AdSizeProvider {
    public static AdSizeProvider getInstance() { return new AdSizeProvider(); }
    public long getStartTime(String url) { return 0L; }
}
