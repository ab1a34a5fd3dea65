/*
 * Routes a click on a row of the channel list or grid to the activity. The adapter item at the
 * clicked position is cast to Channel and passed, with the clicked view, to selectChannel.
 */
package app.channellist.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;

public final class ChannelItemClickListener implements AdapterView.OnItemClickListener {

    public final ChannelListActivity activity;
    public final int kind;

    public ChannelItemClickListener(ChannelListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        // Kind 1 and every other kind make the same call. The cast throws ClassCastException if
        // the adapter holds anything other than Channel items.
        switch (kind) {
            default: {
                activity.selectChannel(
                        (Channel) parent.getItemAtPosition(position),
                        view);

                break;
            }
            case 1: {
                activity.selectChannel(
                        (Channel) parent.getItemAtPosition(position),
                        view);

                break;
            }
        }
    }
}
