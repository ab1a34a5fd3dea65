/*
 * Observes two kinds of live data for the channel screen. Kind 0 receives the channel list and
 * toggles the empty view. It hands the list to the group adapter in manual sort mode, or otherwise
 * to the channel adapter, where any pending search text is reapplied as a filter and a banner ad
 * is requested once channels exist. Other kinds receive a Boolean that either schedules the
 * activity's reload runnable and hides the empty view, or cancels it, hides the loading frame and
 * shows the list.
 */
package app.channellist.handlers;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.u2c1u5d9u2c0;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;

import java.util.List;

import app.ads2.BannerAdController;
import app.util.DeviceUtils;
import app.util.StreamUtils;

public final class ChannelListObserver implements Observer {

    public final ChannelListActivity activity;
    public final int kind;

    public ChannelListObserver(ChannelListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                final List<Channel> channels = (List<Channel>) object;

                // Updates are ignored while the activity is finishing. An empty result is also
                // ignored while the default playlist is being updated, which leaves the
                // current list as it is.
                if (!activity.isFinishing() && (!channels.isEmpty() ||
                        !StreamUtils.isPlaylistUpdating(StreamUtils.getDefaultPlaylist()))) {

                    ((TextView) activity.views.emptyView).setVisibility(channels.isEmpty() ? View.VISIBLE : View.GONE);

                    // In manual sort mode the group adapter is fed. If that adapter is missing,
                    // only error toast 12005 is shown and the channels are dropped.
                    if (activity.isManualSortMode()) {
                        if (activity.groupAdapter != null) {
                            activity.groupAdapter.updateChannels(channels);
                        } else {
                            DeviceUtils.showToast(activity, Toast.LENGTH_LONG,
                                    activity.getString(R.string.error_something_went_wrong_code, "12005"));
                        }
                    } else if (activity.channelAdapter != null) {
                        // The filter starts from the last stored title. When the toolbar's search
                        // view is expanded and no season fragment is shown, a differing query text
                        // replaces it and is stored back as lastTitle.
                        String filterTitle = DeviceUtils.normalizeText(StreamUtils.lastTitle);

                        if (activity.seasonFragment == null && activity.searchView != null
                                && ((Toolbar) activity.views.toolbar).hasExpandedActionView()) {

                            final String text = DeviceUtils.normalizeText(activity.searchView.getQuery());

                            if (!text.equals(filterTitle)) {
                                StreamUtils.firstRun = false;
                                StreamUtils.lastTitle = text;
                                filterTitle = text;
                            }
                        }

                        if (!filterTitle.isEmpty()) {
                            // With a filter, the channels are applied with false and then narrowed
                            // by the adapter's filter, whose completion goes to
                            // FilterCompleteListener. lastTitle is cleared only when no season
                            // fragment is open.
                            activity.channelAdapter.applyChannels(channels, false);

                            if (activity.seasonFragment == null)
                                StreamUtils.lastTitle = null;

                            activity.channelAdapter.getFilter().filter(
                                    filterTitle,
                                    new FilterCompleteListener(activity, 0)
                            );
                        } else {
                            // Without a filter, the channels are applied with true and the saved
                            // listState is restored.
                            activity.channelAdapter.applyChannels(channels, true);
                            activity.channelAdapter.restoreListState(activity.listState);
                        }

                        if (!channels.isEmpty()) {
                            final BannerAdController bannerAd = activity.bannerAdView;

                            // The ad load is skipped when adRequested is already set and runs only
                            // after a non-empty list.
                            if (bannerAd != null && !bannerAd.adRequested) {
                                bannerAd.loadGoogleAds();
                            }
                        }
                    } else {
                        DeviceUtils.showToast(activity, Toast.LENGTH_LONG,
                                activity.getString(R.string.error_something_went_wrong_code, "12004"));
                    }
                }
                break;
            }
            default: {
                final Boolean isSignedIn = (Boolean) object;
                final u2c1u5d9u2c0 reloadRunnable = activity.reloadRunnable;
                final Handler mainHandler = activity.mainHandler;

                // A null value, an open details dialog or a season fragment leaves everything
                // unchanged.
                if (isSignedIn == null || activity.detailsDialog != null
                        || activity.seasonFragment != null) {
                    break;
                }

                if (isSignedIn) {
                    // True posts reloadRunnable 500 ms later. False removes any pending post of
                    // it, so true followed by false within 500 ms never reloads.
                    mainHandler.postDelayed(reloadRunnable, 500);
                    ((TextView) activity.views.emptyView).setVisibility(View.GONE);
                    activity.updateListVisibility();
                } else {
                    mainHandler.removeCallbacks(reloadRunnable);
                    ((FrameLayout) activity.views.loadingFrame).setVisibility(View.GONE);
                    activity.showChannelList();
                }
            }
        }
    }
}
