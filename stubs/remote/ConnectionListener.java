// Stand-in for the Cast framework's connection listener (renamed package remote), which no registry serves: no Cast session ever starts.
package remote;

public interface ConnectionListener {
    void onConnected() throws android.os.RemoteException;
}
