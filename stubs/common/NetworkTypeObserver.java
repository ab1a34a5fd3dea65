// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (media3's network type observer, whose receiver is private).
package common;

import java.util.concurrent.Executor;

public class NetworkTypeObserver {
    public Executor executor = Runnable::run;
    public int networkType;

    public void updateNetworkType(int type) {
        networkType = type;
    }
}
