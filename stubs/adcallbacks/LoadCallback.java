// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package adcallbacks;

import aderrors.LoadFailure;

/** Hears whether a rewarded ad loaded. */
public abstract class LoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadFailure failure) {
    }
}
