// Stand-in for the Google Mobile Ads SDK's RewardedAd (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

/** A loaded rewarded ad (none ever loads): ʳˋˑ loads one, ʲʴʾ shows it. */
public class u2b2u2c0u2b4 {
    /** The ad's remote side. */
    public u2c8u2b3u2bc ʳˋˑ;
    /** The ad's full-screen content callback holder. */
    public final ContentCallbacks ʾˁʴ = new ContentCallbacks();

    public static final class ContentCallbacks {
        public Object ᐧʻˁ;
    }

    /** Loads a rewarded ad: none loads, the callback hears the failure. */
    public static void ʳˋˑ(android.app.Activity activity, String adUnitId, request.LoadRequest request, adcallbacks.LoadCallback callback) {
        callback.onAdFailedToLoad(new aderrors.LoadFailure(3, "Google Mobile Ads is not available"));
    }

    /** Shows the ad; the reward listener hears a reward only from a shown ad. */
    public void ʲʴʾ(android.app.Activity activity, Object rewardListener) {
    }
}
