package app.billing;

/** Builder of a DeviceLimit. */
public class DeviceLimitBuilder {
}
