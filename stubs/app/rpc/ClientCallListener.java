// Stand-in for a gRPC class that the merged app.sync.tasks.TaskCallable uses (gRPC is not in the build): no channel provider exists.
package app.rpc;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

public final class ClientCallListener {
    private ClientCallListener() {
    }

    /** The providers the service loader finds (none here). */
    public static <T> List<T> loadAll(Class<T> type, Iterable<Class<?>> hardcoded, ClassLoader loader, ProviderPriorityAccessor accessor) {
        List<T> list = new ArrayList<>();
        for (T provider : ServiceLoader.load(type, loader)) {
            list.add(provider);
        }
        return list;
    }
}
