package androidx.media3.session.legacy;

import com.fenvivan.fenvivan.channel.Channel;

import app.ui.guide.ProgramGuideFragment;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * R8-merged class; kind selects the role. Kind 14 (ProgramGuideFragment.loadPrograms): takes the
 * programme guide found for the channel (u2c6u2b9u2bc kind 20) onto the channel and starts the
 * guide's loader with it.
 */
public class u2cfu2cau2e1 implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public u2cfu2cau2e1(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object value) {
        ProgramGuideFragment fragment = (ProgramGuideFragment) first;
        Channel channel = (Channel) second;
        Channel guide = (Channel) value;
        channel.setEpgChannelId(guide.getEpgChannelId());
        channel.setEpgTimeShift(guide.getEpgTimeShift());
        fragment.setChannel(channel);
    }
}
