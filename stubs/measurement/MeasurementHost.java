// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Firebase measurement's host; Firebase is not served).
package measurement;

public class MeasurementHost {
    public final MeasurementLog logger = new MeasurementLog();

    public static void checkInitialized(Object component) {
    }

    public ServiceClient getServiceClient() {
        return new ServiceClient();
    }
}
