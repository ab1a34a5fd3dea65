// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.beans.metadata;

public class MetaData {
    public <T> T getCountLimit() { return null; }
    public <T> T getTimeLimit() { return null; }
}
