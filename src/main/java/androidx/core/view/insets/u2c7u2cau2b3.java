package androidx.core.view.insets;

import java.util.ArrayList;
import java.util.logging.Level;

import app.channellist.handlers.ChannelListViewModel;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Merged callback; kind selects the role. Kind 19: a failed channel list request is logged and
 * the request gets an empty list, so the screen shows its empty state instead of waiting.
 */
public final class u2c7u2cau2b3 implements Consumer {
    public final int kind;
    public final Object first;

    public u2c7u2cau2b3(Object first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            default:
                Throwable error = (Throwable) value;
                ChannelListViewModel.LOGGER.log(Level.WARNING, error.getMessage(), error);
                ((ChannelListViewModel) first).setValue(new ArrayList<>());
        }
    }
}
