// Stand-in for the Huawei Ads SDK (not served by any registry): ads never load.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdFailed(int errorCode) { }
    public void onAdLoaded() { }
    public void onAdClosed() { }
    public void onAdOpened() { }
}
