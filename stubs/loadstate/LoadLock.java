// Stand-in for media3's RTSP module (not served by any registry): the loader's shared lock and flag.
package loadstate;

public final class LoadLock {
    public static final Object lock = new Object();
    public static boolean flag;

    private LoadLock() {}
}
