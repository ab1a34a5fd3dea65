package app.insets;

import android.view.View;

import app.channeldetails.observers.ChannelSidePanel;

/**
 * Delayed tasks that show the loading spinner of a load still running: kind 20 the film/series
 * details page, kind 21 the live programme panel.
 */
public final class TopInsetsProvider implements Runnable {
    public final Object target;
    public final int kind;

    public TopInsetsProvider(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 20) {
            ui.video.VideoFragment fragment = (ui.video.VideoFragment) target;
            if (fragment.binding != null && fragment.binding.scrollView.getVisibility() != View.VISIBLE) {
                fragment.binding.loadingView.setVisibility(View.VISIBLE);
            }
            return;
        }
        ChannelSidePanel panel = (ChannelSidePanel) target;
        if (panel.binding != null && panel.loading) {
            panel.binding.loadingView.setVisibility(View.VISIBLE);
        }
    }
}
