// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.utils;

public class ParamConverter {
    public static String convert(Object a0) { return a0 == null ? null : String.valueOf(a0); }
}
