// Stand-in for an entry of an SDK's registry (the SDK is not served).
package app.task;

public class RegistryEntry {
    public boolean released;
}
