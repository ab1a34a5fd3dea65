// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit;

public class ActivityStartInfo {
    public void getAdType() { }
    public void getTaskId() { }
    public void getSlotId() { }
    public void getContentId() { }
    public void getActivityName() { }
    public void getIntentUri() { }
}
