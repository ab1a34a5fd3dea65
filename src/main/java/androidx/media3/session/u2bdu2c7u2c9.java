package androidx.media3.session;

import java.util.List;

import app.channellist.handlers.ChannelListViewModel;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Merged callback; kind selects the role. Kind 2: the loaded channels of a channel list request
 * are handed to the request (observed by the channel list screens).
 */
public final class u2bdu2c7u2c9 implements Consumer {
    public final int kind;
    public final Object first;
    public final boolean second;
    public final boolean third;
    public final Object fourth;

    public u2bdu2c7u2c9(Object first, boolean second, boolean third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            default:
                ((ChannelListViewModel) first).setValue((List) value);
        }
    }
}
