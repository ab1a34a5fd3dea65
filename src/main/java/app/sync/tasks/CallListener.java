/*
 * Relays gRPC client call events: on headers, on close and on each message, a runnable carrying
 * the call object and the event data is handed to the ʲʴי method of the object held in the call's
 * ˡˏˎ field. Any throwable raised while doing so goes to the owner's handler instead of escaping
 * the listener. Message handling also keeps a running count in the call's ᵔיʾ field and asks the
 * first entry of interceptors for exactly one more message each time.
 */
package app.sync.tasks;

import androidx.media3.session.u2cbu1d54u2c1;

import com.google.android.gms.internal.ads.u2cau2bbu2c8;

import app.callbacks.MessageRunnable;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.Status;

public final class CallListener extends ClientCall.Listener {
    public final PlaylistViewModel owner;
    public final u2cbu1d54u2c1 call;
    public final ClientCall[] interceptors;

    public CallListener(PlaylistViewModel owner, u2cbu1d54u2c1 call, ClientCall[] interceptors) {
        this.owner = owner;
        this.call = call;
        this.interceptors = interceptors;
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onClose(Status headers, Metadata status) {
        try {
            u2cbu1d54u2c1 mediaControllerImplLegacy = this.call;
            ((u2cau2bbu2c8) mediaControllerImplLegacy.ˡˏˎ).ʲʴי(new androidx.appcompat.app.u2e1u2b9u2bd(26, mediaControllerImplLegacy, headers));
        } catch (Throwable t) {
            this.owner.handler.handleError(t);
        }
    }

    @Override
    public final void onHeaders(Metadata status) {
        try {
            u2cbu1d54u2c1 mediaControllerImplLegacy = this.call;
            ((u2cau2bbu2c8) mediaControllerImplLegacy.ˡˏˎ).ʲʴי(new androidx.appcompat.app.u2e1u2b9u2bd(25, mediaControllerImplLegacy, status));
        } catch (Throwable t) {
            this.owner.handler.handleError(t);
        }
    }

    @Override
    public final void onMessage(Object obj) {
        try {
            u2cbu1d54u2c1 mediaControllerImplLegacy = this.call;
            // The next number is computed before posting so the runnable receives it; after two
            // earlier messages this one gets 3, and ᵔיʾ is updated only once the post succeeds.
            int messageRead = mediaControllerImplLegacy.ᵔיʾ + 1;
            ((u2cau2bbu2c8) mediaControllerImplLegacy.ˡˏˎ).ʲʴי(new MessageRunnable(mediaControllerImplLegacy, messageRead, obj, 2));
            mediaControllerImplLegacy.ᵔיʾ = messageRead;
            // A gRPC call delivers only messages that were requested, so without this request no
            // further onMessage would follow.
            this.interceptors[0].request(1);
        } catch (Throwable t) {
            this.owner.handler.handleError(t);
        }
    }
}
