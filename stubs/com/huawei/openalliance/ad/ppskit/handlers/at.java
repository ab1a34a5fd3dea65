// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.handlers;

public class at {
    public static at a(Object a0) { return new at(); }
    /** The stored per-package limit-tracking value; none is stored. */
    public String aZ(String packageName) { return null; }
    public void d(Object a0, boolean a1) { }
}
