// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (an observable subscription).
package app.observers;

import java.util.HashSet;
import java.util.Set;

public class Subscription {
    public Object first;
    public boolean second;
    public ValueObserver flag;
    public final Owner third = new Owner();

    public static class Owner {
        public final Set<Object> subscriptions = new HashSet<>();
    }
}
