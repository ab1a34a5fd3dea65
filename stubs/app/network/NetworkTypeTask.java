// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (media3's network type observer task).
package app.network;

import java.lang.ref.WeakReference;

public class NetworkTypeTask {
    public WeakReference<Object> listenerRef = new WeakReference<>(null);
    public final Monitor monitor = new Monitor();

    public static class Monitor {
        public int currentNetworkType() {
            return 0;
        }
    }
}
