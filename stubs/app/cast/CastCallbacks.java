// Stand-in for the Cast framework's device callbacks (no registry serves Cast).
package app.cast;

public class CastCallbacks {
    public CastDeviceClient client = new CastDeviceClient();
}
