package lists;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.m3u.PlaylistLoader;

import java.util.List;

import app.util.DeviceUtils;
import app.util.StreamUtils;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * Merged task; kind selects the role. Kind 13: the player screen's channel list for zapping - the
 * given list, or else the channels of the current group as the channel list screen shows them.
 */
public final class ChannelListCallable implements SingleOnSubscribe<List> {
    public final int kind;
    public final ChannelDetailsActivity activity;
    public final List list;

    public ChannelListCallable(int kind, ChannelDetailsActivity activity, List list) {
        this.kind = kind;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void subscribe(SingleEmitter<List> emitter) {
        if (list != null) {
            emitter.onSuccess(list);
            return;
        }
        Group group = StreamUtils.getCurrentGroup();
        List channels = PlaylistLoader.loadChannels(activity, group.getName(), group.getType(), DeviceUtils.isTv(activity), emitter);
        if (!emitter.isDisposed()) {
            emitter.onSuccess(channels);
        }
    }
}
