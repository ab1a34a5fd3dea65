/*
 * Synchronises a ChannelListActivity's adapter selection with the favourite or blocked-channel
 * stores, as the body of a Completable. Id 0 writes the selection out to the stores; any other id
 * reads the stores and marks matching channels as selected in the adapter. Both paths complete
 * only after the whole channel list is walked. Both fail with an error when the activity has no
 * adapter.
 */
package app.channellist.handlers;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import app.channel.build.ChannelListAdapter2;
import app.playback.BlockManager;
import app.playback.FavouriteStore;
import app.util.DeviceUtils;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

// Mode 1 works on favourites, any other mode on blocked channels.
public final class FavoritesUpdateCallback implements CompletableOnSubscribe {

    public final int id;
    public final ChannelListActivity activity;
    public final int mode;

    public FavoritesUpdateCallback(ChannelListActivity activity, int mode, int id) {
        this.id = id;

        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void subscribe(CompletableEmitter channel) {

        switch (id){
            case 0:
                // Writes the adapter's selection to the stores
                Logger logger = ChannelListActivity.LOGGER2;

                // A disposed emitter means the subscriber is gone, so nothing is written and no
                // terminal event is sent.
                if (!channel.isDisposed()) {
                    ChannelListAdapter2 channelListAdapter = activity.channelAdapter;
                    if (channelListAdapter == null) {
                        channel.onError(new Throwable("Adapter is empty!"));
                        return;
                    }

                    final List<Channel> channels = activity.channelAdapter.getAllChannels();

                    for(final Channel channel1 : channels){

                        // A missing selection set counts as empty, so every channel is treated as
                        // unselected and any favourite or block it has is removed.
                        Set<Long> selectedIds = activity.channelAdapter.selectedIds;
                        if (selectedIds == null)
                            selectedIds = new HashSet<>();
                        final long id = channel1.getId();

                        final boolean isSelectedItem = selectedIds.contains(id);
                        final boolean isFavorites = mode == 1;
                        // Each channel ends up matching its selection, and a store is written only
                        // when the state differs. With mode 1 and selectedIds {5}, channel 5 gets
                        // the current time in seconds as its favourite time if it is not a
                        // favourite yet. Channel 7 gets time 0 if it is one.
                        if (isSelectedItem) {
                            if (isFavorites) {
                                if (!FavouriteStore.isFavourite(channel1))
                                    FavouriteStore.setFavouriteTime(channel1, DeviceUtils.nowSeconds());
                            } else {
                                if (!BlockManager.isChannelBlocked(channel1, true))
                                    BlockManager.setChannelBlocked(channel1, true);
                            }
                        } else {
                            if (isFavorites) {
                                if (FavouriteStore.isFavourite(channel1))
                                    FavouriteStore.setFavouriteTime(channel1, 0L);
                            } else {
                                if (BlockManager.isChannelBlocked(channel1, true))
                                    BlockManager.setChannelBlocked(channel1, false);
                            }
                        }
                    }

                    channel.onComplete();
                }
            break;

            default:
                // Loads the selection from the stores into the adapter
                logger = ChannelListActivity.LOGGER2;

                if (!channel.isDisposed()) {
                    ChannelListAdapter2 channelListAdapter = activity.channelAdapter;
                    if (channelListAdapter == null) {
                        channel.onError(new Throwable("Adapter is empty!"));
                        return;
                    }

                    final List<Channel> channels = activity.channelAdapter.getAllChannels();
                    for(final Channel channel1 : channels){
                        // mode is final, so every channel in one run uses the same store.
                        final boolean isFavorites = mode == 1;
                        final boolean isSelectedItem;
                        if (isFavorites)
                            isSelectedItem = FavouriteStore.isFavourite(channel1);
                        else
                            isSelectedItem = BlockManager.isChannelBlocked(channel1, false);

                        // This only adds ids, so an id already selected in the adapter stays
                        // selected even when the store no longer lists its channel.
                        if (isSelectedItem)
                            activity.channelAdapter.addSelectedId(channel1.getId());
                    }

                    channel.onComplete();
                }
        }

    }
}
