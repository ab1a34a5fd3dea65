/*
 * Receives click, close, impression and open events for a shown ad.
 */
package app.ads;

public interface AdLifecycleListener {
    void onAdClicked();

    void onAdClosed();

    void onAdImpression();

    void onAdOpened();
}
