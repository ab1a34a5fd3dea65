// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.activity;

public class SafeIntent {
    public SafeIntent(android.content.Intent a0) { }
    public String getAction() { return null; }
    public String getDataString() { return null; }
    public <T> T getBooleanExtra(String a0, boolean a1) { return null; }
}
