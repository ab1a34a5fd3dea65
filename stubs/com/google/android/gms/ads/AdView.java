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

    public void setAdListener(Object listener) {
    }

    /** Never loads: no ad is ever shown, so the listener never hears of a loaded ad. */
    public void loadAd(Object request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
