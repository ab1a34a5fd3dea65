// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    private String adUnitId;
    private Object adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(Object adSize) {
        this.adSize = adSize;
    }

    public Object getAdSize() {
        return adSize;
    }

    private Object listener;

    public void setAdListener(Object listener) {
        this.listener = listener;
    }

    /** Never loads: an ad listener hears the failure; no ad is ever shown. */
    public void loadAd(Object request) {
        if (listener instanceof u2c8u1d54u2c0.u2cbu2ccu2bf) {
            ((u2c8u1d54u2c0.u2cbu2ccu2bf) listener).ʾˁʴ(new u2c8u1d54u2c0.u2b4u2b3u2c1(3, "Google Mobile Ads is not available"));
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
