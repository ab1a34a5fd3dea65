// Stand-in for a Firebase component (Firebase is not served): its host's subscription registry.
package componentimpl;

public class ComponentImpl implements component.ComponentApi {
    private final Host host = new Host();

    public Host host() {
        return host;
    }

    public static class Host {
        public subscriptions.SubscriptionRegistry registry = new subscriptions.SubscriptionRegistry();
    }
}
