// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit;

public class ActionInfo {
    public void getAdType() { }
    public void getRequestId() { }
    public void getSlotId() { }
    public void getContentId() { }
    public void getActionType() { }
    public <T> T getActionValue() { return null; }
}
