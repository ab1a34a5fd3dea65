// Stand-in for the Huawei Ads SDK (not served by any registry): ads never load.
package com.huawei.hms.ads.reward;

public class RewardAd {
    public RewardAd(android.app.Activity a0, String a1) { }
    public void setImmersive(boolean a0) { }
    public boolean isLoaded() { return false; }
    public void show(android.app.Activity a0, Object a1) { }
}
