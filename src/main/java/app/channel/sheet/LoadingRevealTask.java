/*
 * Runnable, posted through the episodes fragment's handler, that shows a loading indicator once a
 * delay has passed. Mode 0 makes the tertiary frame visible. Any other mode locks the episode
 * list, shows the progress overlay with a please-wait title and moves focus onto it. Both branches
 * do nothing once the fragment's binding is null.
 */
package app.channel.sheet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bridge.ComponentHolder;
import databinding.ProgressViewBinding;

import com.apex.io.R;

public final class LoadingRevealTask implements Runnable {
    /**
     * Set once per instance; only 0 is handled on its own, and every other value takes the overlay
     * branch.
     */
    public final int mode;
    public final XcSeriesEpisodesFragment fragment;

    public LoadingRevealTask(XcSeriesEpisodesFragment xcSeriesEpisodesFragment, int i) {
        this.mode = i;
        this.fragment = xcSeriesEpisodesFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ComponentHolder componentHolder = fragment.binding;
                if (componentHolder != null) {
                    ((FrameLayout) componentHolder.tertiary).setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                XcSeriesEpisodesFragment xcSeriesEpisodesFragment = fragment;
                ComponentHolder componentHolder2 = xcSeriesEpisodesFragment.binding;
                // Focus is requested last, after the overlay is visible and titled, because a
                // hidden view cannot take focus.
                if (componentHolder2 != null) {
                    // 393216 blocks focus on the list's children while the wait message is shown
                    ((ListView) componentHolder2.quaternary).setDescendantFocusability(393216);
                    ((ConstraintLayout) ((ProgressViewBinding) xcSeriesEpisodesFragment.binding.quinary).root).setVisibility(View.VISIBLE);
                    ((TextView) ((ProgressViewBinding) xcSeriesEpisodesFragment.binding.quinary).title).setText(R.string.please_wait);
                    ((ConstraintLayout) ((ProgressViewBinding) xcSeriesEpisodesFragment.binding.quinary).root).requestFocus();
                    return;
                }
                return;
        }
    }
}
