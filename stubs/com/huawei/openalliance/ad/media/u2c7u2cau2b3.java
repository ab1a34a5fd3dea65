// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.media;

public class u2c7u2cau2b3 {
    public static void ʽˀˏ(android.view.Window a0) { }
}
