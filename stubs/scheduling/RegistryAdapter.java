// Stand-in for Firebase transport's registry adapter (Firebase transport is not served).
package scheduling;

public class RegistryAdapter {
    public final BackendRegistry registry;

    public RegistryAdapter(BackendRegistry registry) {
        this.registry = registry;
    }
}
