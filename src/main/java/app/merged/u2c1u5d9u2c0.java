package app.merged;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fenvivan.fenvivan.channelList.ChannelListActivity;

import app.channel.sheet.EpisodeListFragment;
import app.globalsearch.SearchFragment;
import app.ui.guide.ProgramGuideFragment;

/**
 * The app's own tags (14, 16, 25: delayed loading views of three screens) of the R8-merged runnable
 * androidx.appcompat.app.u2c1u5d9u2c0, split from it. That class's other tags are copies of AppCompat,
 * Compose, Cast, Huawei and media3 internals that are not in the build (see README); the branches
 * below are its text.
 */
public final class u2c1u5d9u2c0 implements Runnable {
    public final int ᐧʻˁ;
    public final Object ᵔיʾ;

    public u2c1u5d9u2c0(Object target, int tag) {
        this.ᐧʻˁ = tag;
        ᵔיʾ = target;
    }

    @Override
    public final void run() {
        switch (this.ᐧʻˁ) {
            case 16: {
                SearchFragment searchFragment = (SearchFragment) this.ᵔיʾ;
                app.globalsearch.GlobalSearchBinding searchBindings = searchFragment.bindings;
                // Does nothing when bindings are null.
                if (searchBindings != null) {
                    ((LinearLayout) searchBindings.loadingLayout).setVisibility(0);
                    ((Button) searchFragment.bindings.cancelButton).requestFocus();
                }
                break;
            }
            case 14: {
                ChannelListActivity channelListActivity = (ChannelListActivity) this.ᵔיʾ;
                if (channelListActivity.views != null) {
                    EpisodeListFragment episodeListFragment = channelListActivity.seasonFragment;
                    channelListActivity.getClass();
                    // The root is shown only when no season fragment is present.
                    if (episodeListFragment == null) {
                        ((FrameLayout) channelListActivity.views.root).setVisibility(0);
                    }
                }
                break;
            }
            default: {
                ProgramGuideFragment programGuideFragment = (ProgramGuideFragment) this.ᵔיʾ;
                android.support.v4.media.session.u2c7u2cbu2c8 binding = programGuideFragment.binding;
                if (binding != null) {
                    ((FrameLayout) binding.ˌˇˑ).setVisibility(0);
                    ((FrameLayout) programGuideFragment.binding.ˌˇˑ).requestFocus();
                }
                break;
            }
        }
    }
}
