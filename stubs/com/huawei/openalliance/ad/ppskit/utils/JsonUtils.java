// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): objects are written as JSON with Gson.
package com.huawei.openalliance.ad.ppskit.utils;

public class JsonUtils {
    public static String toJson(Object value) {
        return value == null ? null : new com.google.gson.Gson().toJson(value);
    }
}
