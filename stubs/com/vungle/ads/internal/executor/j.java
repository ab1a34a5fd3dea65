// Stand-in for the Vungle SDK (not served by any registry): ads never load.
package com.vungle.ads.internal.executor;

public class j {
    public <T> T isTerminated() { return null; }
    public void shutdown() { }
    public <T> T awaitTermination(long a0, java.util.concurrent.TimeUnit a1) { return null; }
    public void shutdownNow() { }
}
