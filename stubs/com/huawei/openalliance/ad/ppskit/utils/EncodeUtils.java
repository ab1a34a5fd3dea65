// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.utils;

public class EncodeUtils {
    public static String encodeBytes(byte[] a0) { return android.util.Base64.encodeToString(a0, android.util.Base64.NO_WRAP); }
}
