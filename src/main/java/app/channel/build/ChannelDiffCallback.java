package app.channel.build;

import androidx.recyclerview.widget.DiffUtil;

import com.fenvivan.fenvivan.channel.Channel;

import java.util.List;

/**
 * Compares the shown and the new channels of ChannelListAdapter: the same item is the same
 * channel id, the same content is an equal channel.
 */
public final class ChannelDiffCallback extends DiffUtil.Callback {
    public final List<Channel> oldList;
    public final List<Channel> newList;

    public ChannelDiffCallback(List<Channel> oldList, List<Channel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return oldList.get(oldPosition).getId() == newList.get(newPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return oldList.get(oldPosition).equals(newList.get(newPosition));
    }
}
