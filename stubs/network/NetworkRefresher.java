// Stand-in for an ads SDK's connectivity watcher (the SDK is not served).
package network;

public class NetworkRefresher {
    public static final String TAG = "NetworkRefresher";
    private Object network;

    public Object currentNetwork() {
        return network;
    }

    public void refresh(Object network) {
        this.network = network;
    }
}
