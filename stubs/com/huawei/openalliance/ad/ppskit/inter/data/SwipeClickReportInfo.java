// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.inter.data;

public class SwipeClickReportInfo {
    public <T> T getCanReportClick() { return null; }
    public <T> T getSld() { return null; }
    public <T> T getClickDetail() { return null; }
    public <T> T getReportValue4() { return null; }
    public <T> T getReportValue5() { return null; }
    public <T> T getReportValue6() { return null; }
    public <T> T getReportValue7() { return null; }
    public <T> T getReportValue8() { return null; }
    public <T> T getReportValue10() { return null; }
}
