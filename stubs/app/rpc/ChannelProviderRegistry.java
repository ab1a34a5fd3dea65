// Stand-in for a gRPC class that the merged app.sync.tasks.TaskCallable uses (gRPC is not in the build): no channel provider exists.
package app.rpc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

public class ChannelProviderRegistry {
    public static final Logger logger = Logger.getLogger(ChannelProviderRegistry.class.getName());
    public static ChannelProviderRegistry instance;
    private final List<ChannelProvider> providers = new ArrayList<>();

    public static List<Class<?>> hardcodedProviderClasses() {
        return Collections.emptyList();
    }

    public void addProvider(ChannelProvider provider) {
        providers.add(provider);
    }

    public void refreshProviders() {
    }

    public ChannelProvider provider() {
        return providers.isEmpty() ? null : providers.get(0);
    }
}
