package app.channel.list;

import app.channel.build.ChannelViewHolder;

/**
 * The host of the manual order editor (ChannelListAdapter): a long press on a row picks it up.
 */
public interface ChannelListController {
    void onItemLongClick(ChannelViewHolder holder);
}
