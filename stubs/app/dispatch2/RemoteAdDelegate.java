// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package app.dispatch2;

import android.os.RemoteException;

/** The remote side of a loaded interstitial. */
public class RemoteAdDelegate {
    public void setImmersiveMode(boolean immersive) throws RemoteException {
    }

    public void setContentCallback(ContentCallbackWrapper callback) throws RemoteException {
    }
}
