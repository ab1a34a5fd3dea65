// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2bbu2c7u2c6;

public class u2cbu2e1u2c6 {
    /** Releases the player wrapper's hold. */
    public static void ᐧˇᵔ(Object player) {
    }

    /** Takes the service out of the foreground, removing its notification if asked. */
    public static void ˉˏˁ(android.app.Service service, boolean removeNotification) {
        service.stopForeground(removeNotification ? android.app.Service.STOP_FOREGROUND_REMOVE : android.app.Service.STOP_FOREGROUND_DETACH);
    }
}
