/*
 * Reacts to observed values for the channel list popup, and the mode fixed at construction decides
 * how each value is read. Mode 0 treats the value as the new list of channels, programs or VOD
 * items. It pushes that list into either the sort-editing adapter or the normal list adapter, and
 * reapplies any pending text filter kept in StreamUtils.lastTitle. Every other mode treats the
 * value as a loading flag that schedules or cancels the progress runnable. Once loading ends, that
 * mode may open the episode or program guide view for the fragment's current channel. All state it
 * reads or changes lives on the fragment or in StreamUtils statics.
 */
package app.channellist;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.apex.io.R;

import java.util.List;

import app.util.DeviceUtils;
import app.util.StreamUtils;

import app.channel.build.ChannelBuilder;

import app.channellist.handlers.FilterCompleteListener;

public final class ChannelsObserver implements Observer {
    /**
     * Chooses the branch taken in onChanged: 0 for channel lists, any other value for the Boolean
     * loading flag.
     */
    public final int mode;
    public final ChannelListPopup fragment;

    public ChannelsObserver(ChannelListPopup fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                // Show channels, programs or vod list
                List adapterChannels = (List) value;
                Activity fragmentActivity = fragment.activity;
                // Skipped when the activity is gone or finishing. It is also skipped when the list
                // is empty and the default playlist is being updated, which leaves the
                // previous list on screen.
                if (fragmentActivity != null
                        && !fragmentActivity.isFinishing()
                        && (!adapterChannels.isEmpty() || !StreamUtils.isPlaylistUpdating(StreamUtils.getDefaultPlaylist()))) {
                    // Set the empty message by group type
                    if (fragment.currentGroup.getType() == 0) {
                        ((TextView) fragment.views.emptyText).setText(R.string.channels_not_found);
                    } else if (fragment.currentGroup.getType() == 1) {
                        ((TextView) fragment.views.emptyText).setText(R.string.movies_not_found);
                    } else if (fragment.currentGroup.getType() == 2) {
                        ((TextView) fragment.views.emptyText).setText(R.string.series_not_found);
                    }

                    // Show text view with empty message in case of no channels found
                    if (fragment.channelMode) {
                        ((TextView) fragment.views.emptyText).setVisibility(View.GONE);
                    } else {
                        ((TextView) fragment.views.emptyText).setVisibility(adapterChannels.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    // Load channels depending on the adapter mode : normal or sort edit
                    if (fragment.isSortEditing()) {
                        // Sort editing: update the editable list
                        if (fragment.channelAdapter != null) {
                            // In sort-editing mode the new list goes only to channelAdapter, and
                            // listAdapter keeps whatever it showed before.
                            fragment.channelAdapter.updateChannels(adapterChannels);
                        } else {
                            // Without an adapter the new list is dropped and only a toast carrying
                            // the fixed code is shown.
                            String message = fragment.getString(R.string.error_something_went_wrong_code, "12005");
                            DeviceUtils.showToast(fragment.dialog.getContext(), 1, message);
                        }
                    } else {
                        // Load channels in a normal way
                        if (fragment.listAdapter != null) {
                            // Reapply the last filter after loading new channels
                            String lastTitle = DeviceUtils.toNonNullString(StreamUtils.lastTitle);
                            // A live search query overrides the stored title only when no season
                            // view is open, the search view has been laid out (width above zero)
                            // and the toolbar's action view is expanded.
                            if (fragment.seasonFragment == null) {
                                if (fragment.searchView != null && fragment.searchView.getWidth() > 0 && ((Toolbar) fragment.views.toolbar).hasExpandedActionView()) {
                                    String query = DeviceUtils.toNonNullString(fragment.searchView.getQuery());
                                    // When the typed query differs from the stored title, it
                                    // becomes the new stored title and firstRun is cleared. For
                                    // example, an empty stored title and the query "news" leave
                                    // lastTitle as "news" for the filter below.
                                    if (!query.equals(lastTitle)) {
                                        StreamUtils.firstRun = false;
                                        StreamUtils.lastTitle = query;
                                        lastTitle = query;
                                    }
                                }
                            }

                            // If there is a filter, apply it; otherwise restore the saved list state
                            if (!lastTitle.isEmpty()) {
                                // The unfiltered list is handed over first so that the filter
                                // below runs against the full new list; the second argument is
                                // false here and true in the unfiltered path.
                                fragment.listAdapter.setChannels(adapterChannels, false);
                                // The stored title is cleared once consumed, except while a season
                                // view is open, so the next load refilters only if the search view
                                // still holds a query or the title is set again.
                                if (fragment.seasonFragment == null) {
                                    StreamUtils.lastTitle = null;
                                }
                                // Android's Filter runs asynchronously, so the filtered result
                                // reaches the adapter later, with FilterCompleteListener in mode 1
                                // notified on completion.
                                fragment.listAdapter.getFilter().filter(lastTitle, new FilterCompleteListener(fragment, 1));
                            } else {
                                fragment.listAdapter.setChannels(adapterChannels, true);
                                // With no filter, the saved list state is restored after
                                // setChannels so that it applies to the new content.
                                fragment.listAdapter.restoreState(fragment.savedListState);
                            }
                        } else {
                            String message = fragment.getString(R.string.error_something_went_wrong_code, "12004");
                            DeviceUtils.showToast(fragment.dialog.getContext(), 1, message);
                        }
                    }
                }
                break;
            default:
                // Show or hide progress bar
                Boolean showVal = (Boolean) value;
                // The same runnable instance is both posted and removed, so removeCallbacks can
                // cancel a post made by an earlier true value.
                Runnable runnable = fragment.pendingRunnable;
                Handler handler = fragment.mainHandler;
                // Null flags are ignored, and so is every flag while a program guide, season or
                // episode view is showing.
                if (showVal != null && fragment.programGuideFragment == null && fragment.seasonFragment == null && fragment.episodeFragment == null) {
                    if (showVal) {
                        // The runnable runs only if no false value arrives within 500 ms, since
                        // the false branch removes it; a load shorter than that never runs it.
                        handler.postDelayed(runnable, 500);
                        ((TextView) fragment.views.emptyText).setVisibility(View.GONE);
                        fragment.updateListVisibility();
                    } else {
                        // Cancel the pending runnable and hide the progress layout
                        handler.removeCallbacks(runnable);
                        ((FrameLayout) fragment.views.progressLayout).setVisibility(View.GONE);

                        // Open the episodes or program guide of the selected channel
                        if (!fragment.channelMode || fragment.activity.isFinishing()) {
                            // Outside channel mode, or when the activity is finishing, only focus
                            // is updated; otherwise the current channel's detail view is opened.
                            fragment.updateFocus();
                        } else {
                            // Item type 2 opens the episode view on a rebuilt copy of the channel
                            // that carries its series season explicitly; every other item type
                            // opens the program guide with the channel itself.
                            if (fragment.currentChannel.getItemType() == 2) {
                                ChannelBuilder builder = fragment.currentChannel.toBuilder();
                                builder.xcSeriesSeason = fragment.currentChannel.getXcSeriesSeason();

                                fragment.showChannelFragment(builder.build(), "fragment-episode");
                            } else {
                                fragment.showChannelFragment(fragment.currentChannel, "fragment-program-guide");
                            }
                        }
                    }
                }
                break;
        }
    }
}
