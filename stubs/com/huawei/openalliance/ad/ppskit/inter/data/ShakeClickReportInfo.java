// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.inter.data;

public class ShakeClickReportInfo {
    public void getCanReportClick() { }
    public void getSld() { }
    public void getClickDetail() { }
    public void getReportValue4() { }
    public void getReportValue5() { }
    public void getReportValue6() { }
    public void getReportValue7() { }
    public void getReportValue8() { }
    public void getReportValue9() { }
    public void getReportValue10() { }
}
