// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package com.google.android.gms.ads;

public class BaseAdView {
    public Object ᐧʻˁ;
    public void getContext() { }
}
