// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.beans.metadata;

public class DelayInfo {
    public <T> T getExtraInfo1() { return null; }
    public <T> T getExtraInfo2() { return null; }
    public <T> T getDuration() { return null; }
    public <T> T getExtraDuration() { return null; }
    public <T> T getExtraTime() { return null; }
    public <T> T getStepCost1() { return null; }
    public <T> T getStepCost2() { return null; }
    public <T> T getStepCost3() { return null; }
    public <T> T getStepCost4() { return null; }
    public <T> T getStepCost5() { return null; }
    public <T> T getStepCost6() { return null; }
    public <T> T getStepCost7() { return null; }
    public <T> T getStepCost8() { return null; }
    public <T> T getStepCost9() { return null; }
    public <T> T getReqMappingUrls() { return null; }
    public <T> T getRspMappingUrls() { return null; }
    public <T> T getExtraInfo5() { return null; }
    public <T> T getExtraInfo6() { return null; }
    public <T> T getExtraInfo8() { return null; }
    public <T> T getExtraInfo9() { return null; }
    public Integer getE2eErrorCode() { return null; }
    public <T> T getDelayDetail() { return null; }
    public <T> T getDelayData() { return null; }
    public <T> T getDelayExtra() { return null; }
    public Integer getRequestType() { return null; }
}
