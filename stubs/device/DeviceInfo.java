// Stand-in for a Google Mobile Ads SDK device-info holder (the SDK is not served): no UI mode manager is known.
package device;

public final class DeviceInfo {
    public static android.app.UiModeManager uiModeManager;

    private DeviceInfo() {
    }
}
