/*
 * Lifecycle listener adding video ready, play, pause and complete notifications.
 */
package app.ads;

public interface VideoAdListener extends AdLifecycleListener {
    void onVideoComplete();

    void onVideoPause();

    void onVideoPlay();

    void onVideoReady();
}
