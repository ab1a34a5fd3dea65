// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.analysis;

public class AnalysisInfo {
    public void setSlotId(String a0) { }
    public void setExtraStr3(String a0) { }
    public void setContentId(String a0) { }
    public void setExtraStr4(String a0) { }
    public void setExtraStr10(String a0) { }
    public void setExtraStr5(Object a0) { }
    public void setExtraStr3(Object a0) { }
    public void setExtraStr4(Object a0) { }
    public void setExtraStr6(String a0) { }
    public void setExtraStr8(Object a0) { }
    public void setAdditionInfo(String a0) { }
    public void setExceptionType(String a0) { }
    public void setAdType(int a0) { }
    public void setExtraStr1(String a0) { }
    public void setExtraStr2(String a0) { }
    public void setExtraStr5(String a0) { }
    public void setExtraStr7(String a0) { }
    public void setResultCode(int a0) { }
    public void setExtraDuration(long a0) { }
    public void setExtraTime(long a0) { }
    public void setExtraStr2(Object a0) { }
    public <T> T getPackageName() { return null; }
    public <T> T getExtraStr2() { return null; }
    public <T> T getExtraStr3() { return null; }
    public <T> T getExtraStr1() { return null; }
    public <T> T getAdType() { return null; }
    public void setRequestId(String a0) { }
    public void setDuration(long a0) { }
    public <T> T getExceptionType() { return null; }
    public void setOaid(String a0) { }
    public <T> T getTrackVersion() { return null; }
    public <T> T getExtraStr7() { return null; }
    public void setExceptionType(Object a0) { }
    public <T> T getExtraDuration() { return null; }
    public void setPackageName(String a0) { }
    public void setExtraStr9(Object a0) { }
    public <T> T getDuration() { return null; }
    public <T> T getContentId() { return null; }
    public void setResult(int a0) { }
    public <T> T getResult() { return null; }
    public void setDetailInfo(String a0) { }
    public void setErrorCode(String a0) { }
    public void setAdditionInfo(Object a0) { }
    public void setCallerPackage(String a0) { }
    public void setConsent(String a0) { }
    public <T> T getApiName() { return null; }
    public <T> T getRequestId() { return null; }
    public <T> T getResultCode() { return null; }
    public <T> T getE2eInfo() { return null; }
    public <T> T getRecEngineCostTime() { return null; }
    public void setApiName(String a0) { }
    public void setHost(String a0) { }
    public void setExtraStr1(Object a0) { }
    public void setExtraStr6(Object a0) { }
    public void setRecordCallerPackage(Object a0) { }
    public void setStepCost1(Object a0) { }
    public void setStepCost2(Object a0) { }
    public void setStepCost3(Object a0) { }
    public void setStepCost4(Object a0) { }
    public void setStepCost5(Object a0) { }
    public void setStepCost6(Object a0) { }
    public void setStepCost7(Object a0) { }
    public void setStepCost8(Object a0) { }
    public void setStepCost9(Object a0) { }
    public void setDelayData(Object a0) { }
    public void setDelayExtra(Object a0) { }
    public void setTaskId(Object a0) { }
    public void setRequestType(Object a0) { }
    public void setInstallerInfo(Object a0) { }
    public void setDeviceInfo(Object a0) { }
    public void setCallType(Object a0) { }
    public void setDelayDetail(String a0) { }
    public void setRequestParams(String a0) { }
}
