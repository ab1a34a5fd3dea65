// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.beans.client;

public class ApiStatisticsReq {
    public void b(String a0) { }
    public void a(String a0) { }
    public void a(long a0) { }
    public void e(String a0) { }
    public void getRequestParams() { }
    public void getAdditionInfo() { }
    public void getCallType() { }
    public void getApiName() { }
    public void getResult() { }
    public void getResultCode() { }
    public void getRequestId() { }
    public void getExtraInfo() { }
    public void getContentId() { }
    public int getAdType() { return 0; }
    public void getDuration() { }
    public <T> T getDelayInfo() { return null; }
    public void setApiName(String a0) { }
    public void setAdditionInfo(String a0) { }
    public void setDelayInfo(com.huawei.openalliance.ad.ppskit.beans.metadata.DelayInfo a0) { }
    public void setReqStart(int a0) { }
    public void setResult(int a0) { }
}
