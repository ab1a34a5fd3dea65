// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): its JSON writer.
package com.huawei.openalliance.ad.ppskit.utils;

public class cb {
    public static String b(Object value) {
        return new com.google.gson.Gson().toJson(value);
    }
}
