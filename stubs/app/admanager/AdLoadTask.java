// Stand-in for the Google Mobile Ads SDK's ad loader task (the SDK is not served): ads never load.
package app.admanager;

import android.os.RemoteException;

public class AdLoadTask {
    public Object context;
    public final Loader loader = new Loader();

    public static class Loader {
        public void loadAd(Object request) throws RemoteException {
            throw new RemoteException("Ads are unavailable");
        }
    }
}
