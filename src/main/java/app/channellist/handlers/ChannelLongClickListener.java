/*
 * Routes a long press on a channel row to the activity's channelMenu, using the adapter item at
 * that position cast to Channel. Its result is returned as whether the long click was consumed.
 */
package app.channellist.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;

public final class ChannelLongClickListener implements AdapterView.OnItemLongClickListener {

    public final ChannelListActivity activity;
    public final int kind;

    public ChannelLongClickListener(ChannelListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, final View v, int position, long id) {
        // Kind 1 and every other kind are handled the same way.
        switch (kind) {
            default: {
                return activity.channelMenu(
                        (Channel) parent.getItemAtPosition(position)
                );
            }
            case 1: {
                return activity.channelMenu(
                        (Channel) parent.getItemAtPosition(position)
                );
            }
        }
    }
}
