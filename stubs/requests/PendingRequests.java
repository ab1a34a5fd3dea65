// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Firebase Instance ID's pending requests; Firebase is not served).
package requests;

import collection.KeyedMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PendingRequests {
    public final KeyedMap pending = new KeyedMap();
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
}
