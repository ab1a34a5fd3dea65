// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.out;

public class MBBannerView extends android.widget.FrameLayout {
    public void loadFromBid(String a0) { }
    public void release() { }
    public void init(com.mbridge.msdk.out.BannerSize a0, String a1, String a2) { }
    public void setAllowShowCloseBtn(boolean a0) { }
    public void setRefreshTime(int a0) { }
    public void onResume() { }
    public void onPause() { }
    public MBBannerView(android.content.Context context) { super(context); }
    public void setBannerAdListener(Object listener) { }
}
