// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.beans.inner;

public class ContentFilterParam {
    public <T> T getPackageName() { return null; }
    public void getAdType() { }
    public void getSlotId() { }
    public void getFilterResult() { }
    public boolean getContent() { return false; }
}
