// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.handlers;

public class ConfigSpHandler {
    public static ConfigSpHandler a(android.content.Context a0) { return new ConfigSpHandler(); }
    public static ConfigSpHandler getInstance(android.content.Context a0) { return new ConfigSpHandler(); }
    public int q() { return 0; }
    public int O() { return 0; }
    public boolean isEventMonitorEnabled() { return false; }
    public int getAutoOpenSetting() { return 0; }
    public boolean isFenceCategoryEnabled(String a0) { return false; }
}
