// Stand-in for the Huawei Ads SDK (not served by any registry): ads never load.
package com.huawei.hms.ads;

public class InterstitialAd {
    public InterstitialAd(Object a0) { }
    public void setAdId(String a0) { }
    public void setAdListener(Object a0) { }
    public boolean getAdId() { return false; }
    public void show(Object a0) { }
}
