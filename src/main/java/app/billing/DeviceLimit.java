/*
 * Value object holding one device limit; it is compared and hashed by that number alone and built
 * either directly or through DeviceLimitBuilder. The no-argument constructor leaves the limit at
 * 0.
 */
package app.billing;

public class DeviceLimit {
    public int deviceLimit;

    public DeviceLimit() {}

    public DeviceLimit(int deviceLimit) {
        this.deviceLimit = deviceLimit;
    }

    public static DeviceLimitBuilder builder() {
        return new DeviceLimitBuilder();
    }

    /**
     * equals also asks the other object's canEqual, so a subclass that overrides it can decline
     * equality in both directions.
     */
    public boolean canEqual(Object o) {
        return o instanceof DeviceLimit;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeviceLimit)) {
            return false;
        }
        DeviceLimit other = (DeviceLimit) o;
        if (!other.canEqual(this)) {
            return false;
        }
        return getDeviceLimit() == other.getDeviceLimit();
    }

    public int getDeviceLimit() {
        return deviceLimit;
    }

    @Override
    public int hashCode() {
        // Equal limits give equal hashes; for example, a limit of 3 hashes to 62.
        return getDeviceLimit() + 59;
    }

    @Override
    public String toString() {
        return "" + getDeviceLimit() + "";
    }
}
