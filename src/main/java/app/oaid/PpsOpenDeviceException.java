/*
 * Checked exception that the switch listener catches around each OaidHelper.getOaid call.
 */
package app.oaid;

public final class PpsOpenDeviceException extends Exception {
    public PpsOpenDeviceException(String msg) {
        super(msg);
    }
}
