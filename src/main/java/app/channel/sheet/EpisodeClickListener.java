/*
 * Handles clicks for several controls of ChannelSheetFragment, with the action code fixed at
 * construction choosing the behaviour. Code 0 dismisses the sheet, 1 sends a back press to its
 * dialog, and 2 flips the watched state of the fragment's selected episode. Any other code opens
 * that episode's source in an external video player. Every case reads the fragment's public
 * fields, so those must be set before a click arrives.
 */
package app.channel.sheet;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.BaseAdapter;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.playback.WatchHistory;
import app.util.DeviceUtils;
import app.util.StreamUtils;

public final class EpisodeClickListener implements View.OnClickListener {

    public final int action;
    public final ChannelSheetFragment owner;

    public EpisodeClickListener(ChannelSheetFragment owner, int action)
    {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        final ChannelSheetFragment fragment = this.owner;
        final int action = this.action;
        switch (action)
        {
            case 0:
            {
                fragment.dismiss();
                break;
            }
            case 1:
            {
                fragment.dialog.onBackPressed();
                break;
            }
            case 2:
            {

                final int s = fragment.watchedIds.getSeason();
                // Passes the negation of the current state, so each click toggles it; the list is
                // then refreshed so its watched markers match before the sheet closes.
                WatchHistory.setSeriesWatched(fragment.watchedIds.getId(), s, fragment.watchedIds.getEpisodeNumber(), !(WatchHistory.isWatched(fragment.watchedIds)));
                final BaseAdapter la = fragment.listFragment;
                if (la != null)
                {

                    la.notifyDataSetChanged();
                }
                fragment.dismiss();
                break;
            }
            default:
            {
                Logger logger = ChannelSheetFragment.LOG;
                try
                {
                    final Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndTypeAndNormalize(Uri.parse(fragment.watchedIds.getSource()), "video/*");
                    intent.putExtra("title", fragment.channel.getName());
                    fragment.startActivity(intent);
                    // Marking runs after startActivity, so a launch that throws leaves the watched
                    // state untouched, and an already watched episode is not flipped back.
                    if (!(WatchHistory.isWatched(fragment.watchedIds)))
                    {
                        final int s = fragment.watchedIds.getSeason();
                        WatchHistory.setSeriesWatched(fragment.watchedIds.getId(), s, fragment.watchedIds.getEpisodeNumber(), true);
                    }

                    final Activity activity = fragment.getActivity();
                    if (activity != null)
                    {
                        // Skips the channel update when the fragment is detached or its activity
                        // is closing.
                        if (!activity.isFinishing())
                        {
                            if (activity instanceof ChannelListActivity)
                            {
                                final Channel channel = fragment.channel;
                                // Composes the channel source as series id, then the fixed marker
                                // text, then the episode source: series id 42 and source ep.mkv
                                // give 42%!{amen}!%ep.mkv.
                                channel.setSource(Integer.toString(channel.getXcSeriesId()).concat("%!{amen}!%").concat(fragment.watchedIds.getSource()));
                                StreamUtils.currentChannel = fragment.channel;
                            }

                        }

                    }

                }
                catch (final Exception e)
                {
                    // Any failure, including no activity able to handle the intent, is logged and
                    // reported with a toast instead of crashing.
                    logger.log(Level.WARNING, e.getMessage(), e);
                    DeviceUtils.showToast(v.getContext(), 0, fragment.getString(R.string.video_player_not_available));
                }
            }

        }
    }
}
