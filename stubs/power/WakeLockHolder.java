// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (media3's wake lock manager state).
package power;

public class WakeLockHolder {
    public Object wakeLock;
}
