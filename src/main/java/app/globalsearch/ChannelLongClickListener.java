/*
 * Routes a long press to one of several handlers: kind picks the branch, and first and second are
 * cast to whatever that branch expects. Kinds 0 and 1 pass the Channel to the adapter's
 * channelsListener, whose answer decides whether the press is consumed. Kinds 2 and 4 either act
 * on the pressed holder while the fragment is in a special state, or else open a sorting dialog.
 * Kind 3 passes the holder to the list controller, and any other kind hides two views.
 */
package app.globalsearch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.callbacks.CustomDialogFragment;
import app.channel.build.ChannelViewHolder;
import app.channel.list.ChannelListController;
import app.epg.EpgViewHolder;
import app.navigation.DragSelectionViewHolder;
import app.navigation.PlaylistCallback;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.epg.EpgFragment;
import com.fenvivan.fenvivan.playlists.PlaylistFragment;

import java.util.logging.Logger;

public final class ChannelLongClickListener implements View.OnLongClickListener {

    /**
     * Must match the types of first and second, because each branch casts them blindly and a
     * mismatch throws ClassCastException at press time.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ChannelLongClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) this.first;
                Channel channel = (Channel) this.second;
                return headerViewHolder.adapter.channelsListener.onChannelLongClick(channel);
            case 1:
                BroadcastViewHolder broadcastViewHolder = (BroadcastViewHolder) this.first;
                Channel channel2 = (Channel) this.second;
                return broadcastViewHolder.adapter.channelsListener.onChannelLongClick(channel2);
            case 2:
                DragSelectionViewHolder dragSelectionViewHolder = (DragSelectionViewHolder) this.first;
                DragSelectionViewHolder dragSelectionViewHolder2 = (DragSelectionViewHolder) this.second;
                // With no fragment callback set on the adapter, the method returns false, so the
                // press is left unconsumed and the view may fall back to normal click handling.
                PlaylistCallback playlistCallback = dragSelectionViewHolder.adapter.fragment;
                if (playlistCallback != null) {
                    PlaylistFragment playlistFragment = (PlaylistFragment) playlistCallback;
                    // While isLoading is set, the pressed holder goes to onPlaylistSelected
                    // instead of the dialog being opened.
                    if (playlistFragment.isLoading) {
                        playlistFragment.onPlaylistSelected(dragSelectionViewHolder2);
                        return true;
                    }
                    new CustomDialogFragment(playlistFragment, false, 2, true, null).show(playlistFragment.getParentFragmentManager(), "sorting_edit");
                    return true;
                }
                return false;
            case 3:
                ChannelViewHolder channelViewHolder = (ChannelViewHolder) this.first;
                ChannelViewHolder channelViewHolder2 = (ChannelViewHolder) this.second;
                ((ChannelListController) channelViewHolder.owner.longClickHandler).onItemLongClick(channelViewHolder2);
                return true;
            case 4:
                EpgViewHolder epgViewHolder = (EpgViewHolder) this.first;
                EpgViewHolder epgViewHolder2 = (EpgViewHolder) this.second;
                EpgFragment epgFragment = epgViewHolder.adapter.fragment;
                // Same pattern as kind 2, but keyed on editMode and with no null check on the
                // fragment.
                if (epgFragment.editMode) {
                    epgFragment.onSortItemChanged(epgViewHolder2);
                    return true;
                }
                new CustomDialogFragment(epgFragment, false, 2, true, null).show(epgFragment.getParentFragmentManager(), "sorting_edit");
                return true;
            // Covers every kind other than 0 to 4; first must be a FrameLayout and second a
            // LinearLayout, and both become GONE.
            default:
                FrameLayout frameLayout = (FrameLayout) this.first;
                LinearLayout linearLayout = (LinearLayout) this.second;
                Logger logger = ChannelDetailsActivity.logger;
                frameLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                return true;
        }
    }
}
