// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Firebase measurement's service task; Firebase is not served).
package servicetasks;

public class ServiceRunnable implements Runnable {
    public ServiceRunnable(Object client, Object metadata, Object data, boolean flag, int kind) {
    }

    @Override
    public void run() {
    }
}
