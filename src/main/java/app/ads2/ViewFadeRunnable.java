/*
 * Shows or hides every player overlay view held by the ad manager at once: mode 0 sets them all to
 * full opacity and resumes playback, and any other mode makes them transparent and pauses.
 * Playback is only touched when the manager recorded that the player was playing before the ad
 * loaded, so a stream the user had paused stays paused.
 */
package app.ads2;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.widget.bridge.PlayerViews;
import app.util.PlayerManager;
import androidx.media3.exoplayer.ExoPlayer;

public final class ViewFadeRunnable implements Runnable {
    /**
     * Fixed at construction; 0 restores the overlays and every other value hides them.
     */
    public final int mode;
    public final InterstitialAdManager manager;

    public ViewFadeRunnable(InterstitialAdManager interstitialAdManager, int i) {
        this.mode = i;
        this.manager = interstitialAdManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                InterstitialAdManager interstitialAdManager = this.manager;
                PlayerViews playerViews = interstitialAdManager.views;
                // Only alpha changes, so the views keep their visibility and layout space.
                playerViews.controlsOverlay.setAlpha(1.0f);
                ((FrameLayout) playerViews.headerBar.rootView).setAlpha(1.0f);
                ((FrameLayout) playerViews.footerBar.rootView).setAlpha(1.0f);
                ((FrameLayout) playerViews.sidePanel.rootLayout).setAlpha(1.0f);
                ((FrameLayout) playerViews.infoPanel.rootView).setAlpha(1.0f);
                ((FrameLayout) playerViews.menuPanel.rootView).setAlpha(1.0f);
                ((ConstraintLayout) playerViews.detailsPanel.rootLayout).setAlpha(1.0f);
                ((FrameLayout) playerViews.listPanel.container).setAlpha(1.0f);
                playerViews.statusView.setAlpha(1.0f);
                // Without this check, closing an ad would start a stream the user had paused.
                if (interstitialAdManager.wasPlaying) {
                    ExoPlayer player = PlayerManager.player;
                    if (player != null) {
                        // Setting playWhenReady resumes playback once the player is ready, without
                        // seeking or preparing again.
                        player.setPlayWhenReady(true);
                        return;
                    }
                    return;
                }
                return;
            // Every nonzero mode reaches this branch, not just 1.
            default:
                InterstitialAdManager interstitialAdManager2 = this.manager;
                PlayerViews playerViews2 = interstitialAdManager2.views;
                // Alpha 0 hides the views but keeps their visibility and layout, so mode 0 can
                // show them again without a new layout pass.
                playerViews2.controlsOverlay.setAlpha(0.0f);
                ((FrameLayout) playerViews2.headerBar.rootView).setAlpha(0.0f);
                ((FrameLayout) playerViews2.footerBar.rootView).setAlpha(0.0f);
                ((FrameLayout) playerViews2.sidePanel.rootLayout).setAlpha(0.0f);
                ((FrameLayout) playerViews2.infoPanel.rootView).setAlpha(0.0f);
                ((FrameLayout) playerViews2.menuPanel.rootView).setAlpha(0.0f);
                ((ConstraintLayout) playerViews2.detailsPanel.rootLayout).setAlpha(0.0f);
                ((FrameLayout) playerViews2.listPanel.container).setAlpha(0.0f);
                playerViews2.statusView.setAlpha(0.0f);
                // wasPlaying comes from the last loader call, so if it is false the stream's play
                // state is left as it is.
                if (interstitialAdManager2.wasPlaying) {
                    ExoPlayer player2 = PlayerManager.player;
                    if (player2 != null) {
                        player2.setPlayWhenReady(false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
