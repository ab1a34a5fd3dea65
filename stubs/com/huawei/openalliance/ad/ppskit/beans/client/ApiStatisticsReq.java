// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.beans.client;

public class ApiStatisticsReq {
    public void b(String a0) { }
    public void a(String a0) { }
    public void a(long a0) { }
    public void e(String a0) { }
    public <T> T getRequestParams() { return null; }
    public <T> T getAdditionInfo() { return null; }
    public <T> T getCallType() { return null; }
    public <T> T getApiName() { return null; }
    public <T> T getResult() { return null; }
    public <T> T getResultCode() { return null; }
    public <T> T getRequestId() { return null; }
    public <T> T getExtraInfo() { return null; }
    public <T> T getContentId() { return null; }
    public int getAdType() { return 0; }
    public <T> T getDuration() { return null; }
    public <T> T getDelayInfo() { return null; }
    public void setApiName(String a0) { }
    public void setAdditionInfo(String a0) { }
    public void setDelayInfo(com.huawei.openalliance.ad.ppskit.beans.metadata.DelayInfo a0) { }
    public void setReqStart(int a0) { }
    public void setResult(int a0) { }
}
