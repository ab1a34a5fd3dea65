// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Firebase components' lazy set; Firebase is not served).
package components;

import java.util.HashSet;
import java.util.Set;

public class LazyCollection {
    public Set<Object> values;
    public final Set<Object> pendingProviders = new HashSet<>();
}
