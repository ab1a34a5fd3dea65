// Stand-in for the Cast framework (media3-cast and play-services-cast are not served by any registry): there is never a cast session.
package castplayer;

import com.google.android.gms.internal.firebase_auth_api.u2bcu2b9u2c7;

public class RemoteCastPlayer extends app.cast.CastPlayer {
    public u2bcu2b9u2c7 castContext = new u2bcu2b9u2c7();
    public RouteController routeController;
    public CastSessionListener sessionListener;
    public Object eventListener;
    public Object listener;
    public final java.util.concurrent.CopyOnWriteArraySet<Object> listenerSet = new java.util.concurrent.CopyOnWriteArraySet<>();
}
