/*
 * Lifecycle listener adding video load, start, reset and complete callbacks.
 */
package app.ads;

public interface VideoRewardListener extends AdLifecycleListener {
    void onVideoComplete();

    void onVideoLoaded(adcore.AdError adError);

    void onVideoReset();

    void onVideoStart();
}
