// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.analysis;

import android.content.Context;

public class BaseAnalysisReport {
    protected Context context;

    public BaseAnalysisReport(Context context) {
        this.context = context;
    }
    public static <T> T createAnalysisInfo(String a0) { return null; }
    public static <T> T createBasicAnalysisInfo(boolean a0, String a1) { return null; }
    public static void fillCommonInfo(android.content.Context a0, com.huawei.openalliance.ad.ppskit.analysis.AnalysisInfo a1) { }
    public static void fillExtraCommonInfo(android.content.Context a0, com.huawei.openalliance.ad.ppskit.analysis.AnalysisInfo a1) { }
    public static <T> T createRecordAnalysisInfo(com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord a0) { return null; }
    public static <T> T createAnalysisInfoWithRecord(String a0, com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord a1) { return null; }
    public static Object pkgName;
}
