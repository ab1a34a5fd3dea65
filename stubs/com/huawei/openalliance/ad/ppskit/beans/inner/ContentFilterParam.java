// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.beans.inner;

public class ContentFilterParam {
    public <T> T getPackageName() { return null; }
    public <T> T getAdType() { return null; }
    public <T> T getSlotId() { return null; }
    public <T> T getFilterResult() { return null; }
    public com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord getContent() { return null; }
}
