// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.utils;

public class AnalysisInfoFiller {
    public static void fillBaseInfo(com.huawei.openalliance.ad.ppskit.analysis.BaseAnalysisInfo a0, com.huawei.openalliance.ad.ppskit.analysis.AnalysisInfo a1) { }
    public static void fillExtraInfo(com.huawei.openalliance.ad.ppskit.analysis.BaseAnalysisInfo a0, com.huawei.openalliance.ad.ppskit.analysis.AnalysisInfo a1) { }
}
