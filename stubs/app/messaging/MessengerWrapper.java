// Stand-in for Play services' messenger wrapper (play-services-cloud-messaging is not served).
package app.messaging;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

public class MessengerWrapper {
    public final Messenger messenger;

    public MessengerWrapper(IBinder binder) throws RemoteException {
        this.messenger = new Messenger(binder);
    }
}
