// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.inter.data;

public class MaterialClickInfo {
    public Long getUpTime() { return null; }
    public Long getDownTime() { return null; }
}
