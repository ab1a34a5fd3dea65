// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.handlers;

public class ConsentHandler {
    public static ConsentHandler getInstance(android.content.Context a0) { return new ConsentHandler(); }
    public String getConsentString() { return null; }
}
