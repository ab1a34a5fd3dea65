// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2c9u2c7u2c6 extends android.net.ConnectivityManager.NetworkCallback {
    public u2c9u2c7u2c6(Object a0, int a1) { }
}
