package app.ads2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u2bcu2c6u2b4;
import androidx.fragment.app.u2c6u2b9u2bc;

import app.lifecycle.ViewBinder;
import app.util.DeviceUtils;
import app.util.StreamUtils;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

/** @noinspection ClassCanBeRecord*/
public final class ParentalControlFragmentCallbacks extends ViewBinder {
    /**
     * Listens for the fragment tagged "parental_control_tag" on the channel details screen and
     * reacts when it closes.
     */
    public final ChannelDetailsActivity detailsActivity;
    public final u2c6u2b9u2bc fragmentManager;
    public final boolean initialState;

    public ParentalControlFragmentCallbacks(ChannelDetailsActivity activity, u2c6u2b9u2bc fragmentManager) {
        detailsActivity = activity;
        this.fragmentManager = fragmentManager;
        // The unlock state is captured once here, so detaching can tell whether the
        // parental-control fragment changed it.
        this.initialState = StreamUtils.isChannelUnlocked();
    }

    @Override
    public void onFragmentViewCreated(u2bcu2c6u2b4 fragmentManager, Fragment fragment, View v) {
        // A fragment without a tag maps to an empty string, so the equals check never sees null.
        String tag = DeviceUtils.tagOrEmpty(fragment.getTag());
        if (tag.equals("parental_control_tag")) {
            detailsActivity.setControlsVisibility(0.9F, detailsActivity.currentPlaybackMode, false);
        }
    }

    @Override
    public void onFragmentDetached(Fragment fragment) {
        String tag = DeviceUtils.tagOrEmpty(fragment.getTag());
        if (tag.equals("parental_control_tag")) {
            // The menu, playback and focus overlay are refreshed only when the unlock state
            // differs from the one captured at construction.
            if (StreamUtils.isChannelUnlocked() != initialState) {
                detailsActivity.invalidateOptionsMenu();
                detailsActivity.startPlayback(false);
                detailsActivity.updateFocusOverlay();
            }
            fragmentManager.ˉˏˁ(this);
        }
    }
}
