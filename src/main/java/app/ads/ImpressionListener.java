/*
 * Lifecycle listener plus an impression callback that carries an AdError.
 */
package app.ads;

public interface ImpressionListener extends AdLifecycleListener {
    void onImpression(adcore.AdError adError);
}
