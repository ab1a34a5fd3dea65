// Stand-in for the Huawei Ads SDK (not served by any registry): ads never load.
package com.huawei.hms.ads.banner;

public class BannerView extends android.widget.FrameLayout {
    public void destroy() { }
    public void resume() { }
    public void setAdId(Object a0) { }
    public void setAdId(String a0) { }
    public void setBannerAdSize(com.huawei.hms.ads.BannerAdSize a0) { }
    public void setBannerRefresh(long a0) { }
    public void setAdListener(Object a0) { }
    public boolean getBannerAdSize() { return false; }
    public <T> T getAdId() { return null; }
    public void pause() { }
    public BannerView(android.content.Context context) { super(context); }
}
