package app.channellist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvivan.fenvivan.channel.Channel;

import java.util.ArrayList;
import java.util.List;

import app.util.StreamUtils;

/** Rows of the in-player channel list: the channel's name, its current programme below. */
public final class ChannelListPopupAdapter extends BaseAdapter {
    public final List<Channel> channels = new ArrayList<>();

    public List<Channel> getFilteredChannels() {
        return channels;
    }

    public void setChannels(List<Channel> list) {
        channels.clear();
        if (list != null) channels.addAll(list);
        notifyDataSetChanged();
    }

    /** Position of the channel with this source, or -1. */
    public int indexOf(Channel channel) {
        for (int i = 0; channel != null && i < channels.size(); i++) {
            if (channels.get(i).getSource().equals(channel.getSource())) return i;
        }
        return -1;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public Channel getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return channels.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        Channel channel = channels.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(StreamUtils.getChannelDisplayName(channel, true));
        ((TextView) row.findViewById(android.R.id.text2)).setText(channel.getBroadcastName());
        return row;
    }
}
