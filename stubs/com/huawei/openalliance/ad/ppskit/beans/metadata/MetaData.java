// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.beans.metadata;

public class MetaData {
    public int getCountLimit() { return 0; }
    public long getTimeLimit() { return 0L; }
}
