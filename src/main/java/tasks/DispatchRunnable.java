package tasks;

import android.app.Application;

import com.fenvivan.fenvivan.m3u.PlaylistLoader;

import app.channellist.handlers.ChannelListViewModel;
import app.util.DeviceUtils;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * The channel list request of ChannelListViewModel2: loads the channels of one group of the
 * default playlist (sorted as stored for the group), checking the emitter for cancellation.
 */
public final class DispatchRunnable implements SingleOnSubscribe {
    public final int type;
    public final ChannelListViewModel request;
    public final Application application;
    public final String groupName;

    public DispatchRunnable(int type, ChannelListViewModel request, Application application, String groupName) {
        this.type = type;
        this.request = request;
        this.application = application;
        this.groupName = groupName;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        Object channels = PlaylistLoader.loadChannels(application, groupName, type, DeviceUtils.isTv(application), emitter);
        if (!emitter.isDisposed()) {
            emitter.onSuccess(channels);
        }
    }
}
