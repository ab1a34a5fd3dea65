// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.newinterstitial.out;

/** Hears the new-interstitial handler's load result. */
public interface NewInterstitialListener {
    void onResourceLoadFail(Object ids, String error);
}
