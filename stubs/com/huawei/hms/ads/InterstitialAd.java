// Stand-in for the Huawei Ads SDK (not served by any registry): ads never load.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    private String adId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Never loads: the listener hears "no ad". */
    public void loadAd(AdParam param) {
        if (listener != null) {
            listener.onAdFailed(AdParam.ERROR_CODE_NO_AD);
        }
    }

    public void show(Activity activity) {
    }
}
