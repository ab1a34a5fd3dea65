// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package com.google.android.gms.ads.internal.overlay;

public class u2beu2bbu2b3 implements Runnable {
    public u2beu2bbu2b3(int kind, Object first, Object second, Object third) { }

    /** The background load: ads never load. */
    @Override
    public void run() { }
}
