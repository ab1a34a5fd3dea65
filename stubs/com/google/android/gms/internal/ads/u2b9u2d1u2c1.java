// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2b9u2d1u2c1 extends app.adformat.FullScreenAd {
    public app.dispatch2.RemoteAdDelegate ʾˁʴ;
    public void show(Object a0) { }
}
