/*
 * Lifecycle listener extended with a load result carrying an AdError and a readiness notice.
 */
package app.ads;

public interface InterstitialListener extends AdLifecycleListener {
    void onAdLoaded(adcore.AdError adError);

    void onAdReady();
}
