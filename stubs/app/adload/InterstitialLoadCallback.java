// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package app.adload;

import app.adkit.AdLoadError;

/** Hears whether an interstitial loaded. */
public abstract class InterstitialLoadCallback {
    public void onAdLoaded(Object interstitialAd) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
