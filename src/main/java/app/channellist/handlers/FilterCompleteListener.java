/*
 * Puts a filtered channel list back at its saved scroll position once an android.widget.Filter
 * finishes.
 */
package app.channellist.handlers;

import android.widget.Filter;

import app.channel.build.ChannelListAdapter2;
import app.channellist.ChannelListPopup;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;

// Restores the list state once filtering finished, for a ChannelListActivity (id 0) or a ChannelListPopup.
public final class FilterCompleteListener implements Filter.FilterListener {

    public final int id;
    public final Object context;

    public FilterCompleteListener(Object context, int id) {
        this.id = id;

        this.context = context;
    }

    @Override
    public final void onFilterComplete(int i) {

        // The result count i is not used. The id alone picks the host type, and a context of the
        // other type fails the cast with ClassCastException.
        switch (this.id){
            case 0:
                final ChannelListActivity channelListActivity = (ChannelListActivity)context;
                final ChannelListAdapter2 channelAdapter = channelListActivity.channelAdapter;
                // With no adapter yet, nothing is restored and the saved state is left as it is.
                if(channelAdapter != null){
                    channelAdapter.restoreScrollPosition(channelListActivity.listState);
                }
            break;

            default:
                final ChannelListPopup channelListPopup = (ChannelListPopup)context;
                final ChannelListAdapter2 listAdapter = channelListPopup.listAdapter;
                if(listAdapter != null){
                    listAdapter.restoreScrollPosition(channelListPopup.savedListState);
                }
        }


    }

}
