/*
 * Reports a new connection for a BaseFragment in two steps, then records a media status event on
 * its cast session. Nothing runs while the fragment's binder is null. First the optional
 * listener's onConnected runs, then a parcel holding one int is passed to the binder. A
 * RemoteException in either step is logged, and the cast session event is still recorded.
 */
package app.cast;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.media3.session.u2cbu1d54u2c1;

import com.google.android.gms.internal.ads.u2d1u2b2;
import com.google.android.gms.internal.cast.u2c6u2be;
import com.google.android.gms.internal.cast.u2cbu2bbu2e1;
import com.google.android.gms.internal.cast.u2ccu2b4u2be;

import app.bridge.ComponentHolder;
import remote.ConnectionListener;

public final class ConnectedNotifier {
    public final BaseFragment manager;

    public ConnectedNotifier(BaseFragment playbackManager) {
        this.manager = playbackManager;
    }

    public final void notifyConnected() {
        BaseFragment manager = this.manager;
        if (manager.binder != null) {
            try {
                ConnectionListener listener = manager.listener;
                if (listener != null) {
                    listener.onConnected();
                }
                // The binder must be a PlaylistViewModel for this cast to succeed, and the catch
                // below handles only RemoteException.
                u2d1u2b2 manager2 = (PlaylistViewModel) manager.binder;
                Parcel parcel = manager2.ˊᐧ();
                int i = u2ccu2b4u2be.ʳˋˑ;
                // The parcel carries a single int 0, and it is passed to ʾˊʹ together with 1.
                parcel.writeInt(0);
                manager2.ʾˊʹ(parcel, 1);
            } catch (RemoteException e) {
                BaseFragment.logger.log(e, "Unable to call %s on %s.",
                        new Object[] {"onConnected", SessionListener.class.getSimpleName()});
            }
            // This sits outside the try, so the event is recorded even when the listener or binder
            // call failed.
            u2c6u2be castSession = manager.castSession;
            if (castSession != null) {
                u2cbu2bbu2e1 mediaStatus = new u2cbu2bbu2e1(new u2cbu1d54u2c1(3, 3));
                ((ComponentHolder) castSession.ᐧʻˁ).recordEvent(mediaStatus);
            }
        }
    }
}
