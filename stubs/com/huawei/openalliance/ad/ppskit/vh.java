// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit;

public class vh {
    public vh(Object a0) { }
    public static <T> T b(String a0) { return null; }
}
