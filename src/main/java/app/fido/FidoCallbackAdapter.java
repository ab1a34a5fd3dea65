/*
 * One adapter serves several callback interfaces, each casting the single target field to the type
 * it needs, so an instance works only through the interface matching what was stored there.
 * accept() sends a Binder transaction chosen by kind: for 0 it writes the interface token, a
 * ChannelDetailsFragment binder wrapping the TaskCompletionSource and the creation options, then
 * waits for the reply. For any other kind it sends TelemetryData one-way and completes the task
 * with null at once. The remaining methods forward to the target.
 */
package app.fido;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;

import com.google.android.gms.common.api.internal.u2beu2bbu2b3;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.internal.ads.u2d1u2b2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import app.telemetry.CallbackHolder;
import app.telemetry.CallbackProxy;

import app.analytics.AnalyticsEventSink;
import app.analytics.ErrorReporter;
import app.analytics.EventInterceptor;
import app.analytics.ListenerRegistry;

import app.config.AppConfigCache;
import app.config.AccountInfo;

import app.fidoclient.Episode;
import app.fidoclient.ActivityRef;
import app.fidoclient.ParcelUtil;

import app.media.compat.ChannelActionCallback;

import app.settings.AppSettings;

import app.bridge2.ChannelDetailsFragment;

import app.events.Listener;
import app.parcel.ChannelActionListener;
import app.wrappers.Factory;
import app.wrappers.Holder;

public final class FidoCallbackAdapter implements u2beu2bbu2b3, AppSettings, ListenerRegistry, EventInterceptor,
        Factory {

    // 0 selects the FIDO2 registration call in accept(), any other value the telemetry call
    public final int kind;
    /**
     * Holds, depending on the interface used, creation options, TelemetryData, a ChannelListPopup,
     * a Holder, an AnalyticsEventSink, a ListenerRegistry or an ErrorReporter.
     */
    public Object target;

    public FidoCallbackAdapter() {
        // Kind 2 sends accept() to the telemetry branch; target stays null until assigned from
        // outside.
        kind = 2;
    }

    /**
     * outer is not stored; only the options are kept for the kind-0 registration call.
     */
    public FidoCallbackAdapter(Fido2Client outer, PublicKeyCredentialCreationOptions what) {
        kind = 0;
        target = what;
    }

    public FidoCallbackAdapter(Object what, int kind) {
        this.kind = kind;
        target = what;
    }

    @Override
    public void accept(Object src, Object dst2) {
        try {
            switch (kind) {
                case 0 -> {
                    var create = (PublicKeyCredentialCreationOptions) target;
                    ChannelActionCallback episode = (Episode) src;
                    var dst = (TaskCompletionSource) dst2;

                    // The TaskCompletionSource is handed to this binder, since this branch never
                    // sets a result itself.
                    final ChannelDetailsFragment callback = new ChannelDetailsFragment(1, dst);

                    var ref = (ActivityRef) episode.getActivityRef();
                    // The remote side reads fields in write order: token, callback binder, the int
                    // 1, then the options written with flags 0.
                    Parcel out = Parcel.obtain();
                    out.writeInterfaceToken(ref.descriptor);
                    // only reads the static field; the value is not used
                    int flags = ParcelUtil.flags;
                    out.writeStrongBinder(callback);
                    out.writeInt(1);
                    create.writeToParcel(out, 0);
                    Parcel in = Parcel.obtain();
                    // Both parcels are recycled in finally even when transact or readException
                    // throws; readException rethrows an exception the remote side wrote into the
                    // reply.
                    try {
                        ref.binder.transact(1, out, in, 0);
                        in.readException();
                    } finally {
                        out.recycle();
                        in.recycle();
                    }
                }
                default -> {
                    var dst = (TaskCompletionSource) dst2;
                    var holder = (CallbackHolder) src;

                    u2d1u2b2 proxy = (CallbackProxy) holder.getProxy();

                    var data = (TelemetryData) target;

                    // No reply parcel is needed for a one-way call, so setResult(null) runs right
                    // after the send, not when the remote side handles it.
                    Parcel out = Parcel.obtain();
                    out.writeInterfaceToken(proxy.ˡˏˎ);
                    ChannelActionListener.write(out, data);
                    try {
                        proxy.ᵔיʾ.transact(1, out, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        out.recycle();
                    }

                    dst.setResult(null);
                }
            }
        } catch (Throwable t) {
            // Rethrows checked exceptions such as the RemoteException from transact without
            // declaring them; the return type only lets this read as a throw statement.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onError(Throwable exc) {
        // Uses ChannelListPopup's static logger and ignores target.
        app.channellist.ChannelListPopup.LOGGER.log(Level.WARNING, exc.getMessage(), exc);
    }

    @Override
    public void onSuccess(Object data) {
        // A non-List value fails this cast with ClassCastException before target is touched.
        var res = (List) data;
        ((app.channellist.ChannelListPopup) target).groups = res;
    }

    @Override
    public Object get() {
        // Each call builds a new AppConfigCache from the holder's current value, so later calls
        // see later values.
        var ref = (Holder) target;
        AccountInfo account = (AccountInfo) ref.value;
        return new AppConfigCache(account);
    }

    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }

    @Override
    public void logEvent(String appId, Bundle bundle, String event) {
        var sink = (AnalyticsEventSink) target;
        // Only a null or empty appId gets through; a non-empty one throws IllegalStateException,
        // or NullPointerException first if sink is null.
        if (!TextUtils.isEmpty(appId)) {
            sink.getClass(); // throws NullPointerException if sink is null
            throw new IllegalStateException("Unexpected call on client side");
        }
        // Origin "auto" and name "_err" are fixed; only the bundle comes from the caller.
        sink.logEventWithOrigin("auto", bundle, "_err");
    }

    @Override
    public void addListener(Listener listener) {
        var source = (ListenerRegistry) target;
        source.addListener(listener);
    }

    @Override
    public void reportResult(String invoker, int resultCode, Throwable error, byte[] requestData, Map responseHeaders) {
        ((ErrorReporter) target).report(invoker, resultCode, error, requestData, responseHeaders);
    }
}
