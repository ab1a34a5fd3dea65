// Stand-in for Firebase components' component description (Firebase is not served).
package components;

import java.util.HashSet;
import java.util.Set;

public class ComponentSpec {
    public final Set<DependencySpec> dependencies = new HashSet<>();
    public final Set<Object> publishedEvents = new HashSet<>();
}
