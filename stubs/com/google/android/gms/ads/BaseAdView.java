// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package com.google.android.gms.ads;

public class BaseAdView extends android.widget.FrameLayout {
    /** The view's ad loader: ads never load. */
    public final Loader ᐧʻˁ = new Loader();

    public static class Loader {
        public void ʲʴʾ(Object request) {
        }
    }
    public BaseAdView(android.content.Context context) { super(context); }
}
