// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package com.google.android.gms.ads;

public class AdView extends BaseAdView {
    public AdView(android.content.Context context) { super(context); }
    public void destroy() { }
    public void resume() { }
    public void setAdUnitId(String a0) { }
    public void setAdListener(Object a0) { }
    public boolean getAdSize() { return false; }
    public <T> T getAdUnitId() { return null; }
    public void pause() { }
}
