// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (the Cast framework's device controller proxy; no registry serves Cast).
package castclient;

public class DeviceControllerProxy extends com.google.android.gms.internal.ads.u2d1u2b2 {
}
