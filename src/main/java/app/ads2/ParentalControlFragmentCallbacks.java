/*
 * Watches the fragment tagged "parental_control_tag" through fragment lifecycle callbacks. When
 * its view is created, the controls visibility is set to 0.9 in the current playback mode. The
 * unlock state is captured at construction, so when the fragment detaches, playback restarts with
 * the menu and focus overlay refreshed only if that state has changed. The callbacks then
 * unregister themselves.
 */
package app.ads2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.util.DeviceUtils;
import app.util.StreamUtils;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

/** @noinspection ClassCanBeRecord*/
public final class ParentalControlFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final ChannelDetailsActivity detailsActivity;
    public final FragmentManager fragmentManager;
    public final boolean initialState;

    public ParentalControlFragmentCallbacks(ChannelDetailsActivity activity, FragmentManager fragmentManager) {
        detailsActivity = activity;
        this.fragmentManager = fragmentManager;
        // Captured once here; only a difference from this value at detach triggers the restart, so
        // the object must be created before the parental screen can change the state.
        this.initialState = StreamUtils.isChannelUnlocked();
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View v, android.os.Bundle savedInstanceState) {
        String tag = DeviceUtils.tagOrEmpty(fragment.getTag());
        // Every other fragment reported by the same manager is ignored.
        if (tag.equals("parental_control_tag")) {
            detailsActivity.setControlsVisibility(0.9F, detailsActivity.currentPlaybackMode, false);
        }
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment fragment) {
        String tag = DeviceUtils.tagOrEmpty(fragment.getTag());
        if (tag.equals("parental_control_tag")) {
            if (StreamUtils.isChannelUnlocked() != initialState) {
                // The order matters here: the options menu is invalidated and playback restarted
                // without resuming (false), and only then is the focus overlay refreshed.
                detailsActivity.invalidateOptionsMenu();
                detailsActivity.startPlayback(false);
                detailsActivity.updateFocusOverlay();
            }
            // Unregistering happens only on this fragment's detach, so unrelated fragment events
            // leave the callbacks in place, and each registration covers one parental screen.
            fragmentManager.unregisterFragmentLifecycleCallbacks(this);
        }
    }
}
