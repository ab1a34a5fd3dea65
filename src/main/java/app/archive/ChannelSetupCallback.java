/*
 * Supplies program lists to an RxJava Single, chosen by kind. It emits either the catch-up
 * programs, or the live programs, optionally after syncing the current channel's EPG settings from
 * the playlist. Every branch checks isDisposed first, so no lookup, settings change or emission
 * happens once the subscriber is gone.
 */
package app.archive;

import android.app.Application;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.m3u.PlaylistLoader;

import app.util.AppUtils;
import app.util.StreamUtils;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class ChannelSetupCallback implements SingleOnSubscribe<Object> {

    public final int kind;
    public final Application application;

    public ChannelSetupCallback(Application app, int kind) {
        this.kind = kind;
        this.application = app;
    }

    @Override
    public void subscribe(SingleEmitter<Object> callback) {
        // Kind 0 delivers catch-up programs, kind 1 syncs EPG settings and then delivers live
        // programs, and any other kind delivers live programs. A disposed callback
        // receives nothing.
        switch (this.kind) {
            case 0:
                if (!callback.isDisposed()) {
                    callback.onSuccess(AppUtils.getCatchupPrograms(this.application));
                    break;
                } else {
                    // Returning here has the same effect as break: nothing is emitted.
                    return;
                }
            case 1:
                if (!callback.isDisposed()) {
                    // Copy the EPG settings of the matching playlist channel onto the current channel
                    final Channel catchup = StreamUtils.getCurrentChannel();
                    final Application app = this.application;
                    // Both getters on target are called directly, so this lookup must return a
                    // channel.
                    final Channel target = PlaylistLoader.findChannelEpg(app, catchup);
                    final Channel current = StreamUtils.getCurrentChannel();
                    current.setEpgChannelId(target.getEpgChannelId());
                    current.setEpgTimeShift(target.getEpgTimeShift());
                    StreamUtils.mergeChannelImages(current, target);
                    // The updated channel is written back to the shared currentChannel before the
                    // live programs are emitted, so code that reads it afterwards sees the copied
                    // EPG id and time shift.
                    StreamUtils.currentChannel = current;
                    callback.onSuccess(AppUtils.getLivePrograms(app));
                    break;
                } else {
                    return;
                }
            default:
                if (!callback.isDisposed()) {
                    callback.onSuccess(AppUtils.getLivePrograms(this.application));
                }
                break;
        }
    }
}
