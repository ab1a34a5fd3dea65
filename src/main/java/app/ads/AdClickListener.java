/*
 * Lifecycle listener that adds its own separate click callback, onAdClick.
 */
package app.ads;

public interface AdClickListener extends AdLifecycleListener {
    void onAdClick();
}
