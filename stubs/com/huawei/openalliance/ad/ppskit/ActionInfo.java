// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit;

public class ActionInfo {
    public <T> T getAdType() { return null; }
    public <T> T getRequestId() { return null; }
    public <T> T getSlotId() { return null; }
    public <T> T getContentId() { return null; }
    public <T> T getActionType() { return null; }
    public <T> T getActionValue() { return null; }
}
