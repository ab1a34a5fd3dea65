// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Firebase transport's runtime; Firebase is not served).
package runtime;

public class ServiceBundle {
    public ServiceBundle(backend.ServiceBackend backend, store.ServiceStore store, schedule.ServiceScheduler scheduler) {
    }
}
