// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.beans.metadata;

public class DelayInfo {
    public void getExtraInfo1() { }
    public void getExtraInfo2() { }
    public void getDuration() { }
    public void getExtraDuration() { }
    public void getExtraTime() { }
    public void getStepCost1() { }
    public void getStepCost2() { }
    public void getStepCost3() { }
    public void getStepCost4() { }
    public void getStepCost5() { }
    public void getStepCost6() { }
    public void getStepCost7() { }
    public void getStepCost8() { }
    public void getStepCost9() { }
    public <T> T getReqMappingUrls() { return null; }
    public <T> T getRspMappingUrls() { return null; }
    public void getExtraInfo5() { }
    public void getExtraInfo6() { }
    public void getExtraInfo8() { }
    public void getExtraInfo9() { }
    public Integer getE2eErrorCode() { return null; }
    public void getDelayDetail() { }
    public void getDelayData() { }
    public void getDelayExtra() { }
    public boolean getRequestType() { return false; }
}
