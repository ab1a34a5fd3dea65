// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Firebase measurement's service client; Firebase is not served).
package measurement;

public class ServiceClient {
    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public com.google.android.gms.measurement.internal.zzr buildAppMetadata(boolean full) {
        return new com.google.android.gms.measurement.internal.zzr();
    }

    public void runOnService(Runnable task) {
    }
}
