// Stand-in for an SDK's entry registry (the SDK is not served).
package app.task;

import java.util.HashSet;
import java.util.Set;

public class EntryRegistry {
    public final Set<RegistryEntry> entries = new HashSet<>();
}
