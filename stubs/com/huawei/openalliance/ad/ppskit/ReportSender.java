// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit;

public class ReportSender {
    public ReportSender(android.content.Context a0, com.huawei.openalliance.ad.ppskit.ReportPolicy a1) { }
    public ReportSender(android.content.Context a0, com.huawei.openalliance.ad.ppskit.ReportChannel a1) { }
    public ReportSender(android.content.Context a0, com.huawei.openalliance.ad.ppskit.ReportPolicy a1, com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord a2) { }
    public <T> T report(String a0, com.huawei.openalliance.ad.ppskit.analysis.AnalysisInfo a1, boolean a2, boolean a3) { return null; }
    public void setCallerPackage(String a0) { }
    public void setContentRecord(com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord a0) { }
    public void reportWithCheck(String a0, com.huawei.openalliance.ad.ppskit.analysis.AnalysisInfo a1, boolean a2, boolean a3, boolean a4) { }
    public <T> T reportThirdPartyEvent(Object a0, com.huawei.openalliance.ad.ppskit.analysis.AnalysisInfo a1, boolean a2, boolean a3) { return null; }
}
