package app.channel.build;

import androidx.fragment.app.Fragment;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.m3u.PlaylistLoader;

import app.ui.guide.ProgramGuideFragment;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Merged source and consumer; kind selects the role.
 * <ul>
 * <li>1 (ProgramGuideFragment.loadPrograms): finds the programme guide of the guide's channel (its
 * EPG channel id and time shift).</li>
 * <li>2 (ProgramGuideFragment.loadPrograms): takes that guide onto the channel and starts the
 * guide's loader with it.</li>
 * </ul>
 */
public final class MultiCallback implements SingleOnSubscribe, Consumer {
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
            Object context = ((Fragment) holder).getContext();
            emitter.onSuccess(PlaylistLoader.findChannelEpg((android.content.Context) context, (Channel) channel));
        }
    }

    @Override
    public void accept(Object value) {
        Channel target = (Channel) channel;
        Channel guide = (Channel) value;
        target.setEpgChannelId(guide.getEpgChannelId());
        target.setEpgTimeShift(guide.getEpgTimeShift());
        ((ProgramGuideFragment) holder).setChannel(target);
    }
}
