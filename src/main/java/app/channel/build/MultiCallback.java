package app.channel.build;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.m3u.PlaylistLoader;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * Merged source; kind selects the role. Kind 0: loads the programme data of the channel shown in
 * a ChannelListAdapter2 row (the row update itself is u2bcu2c6u2b4 kind 17).
 */
public final class MultiCallback implements SingleOnSubscribe {
    public final int kind;
    public final Object holder;
    public final Object channel;

    public MultiCallback(int kind, Object holder, Object channel) {
        this.kind = kind;
        this.holder = holder;
        this.channel = channel;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // Completes with the channel's programme data only when nothing has ended the load yet.
        if (!emitter.isDisposed()) {
            emitter.onSuccess(PlaylistLoader.findChannelEpg(((ChannelViewHolder2) holder).itemView.getContext(), (Channel) channel));
        }
    }
}
