// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package com.google.android.gms.ads;

public class BaseAdView extends android.widget.FrameLayout {
    public Object ᐧʻˁ;
    public BaseAdView(android.content.Context context) { super(context); }
}
