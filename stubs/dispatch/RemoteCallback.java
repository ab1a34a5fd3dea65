// Stand-in for the Google Mobile Ads SDK's remote load callback, which no registry serves: ads never load.
package dispatch;

import android.os.RemoteException;

public interface RemoteCallback {
    void onFailed(int code) throws RemoteException;
}
