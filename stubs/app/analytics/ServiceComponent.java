// Stand-in for a Firebase Analytics component (Firebase is not served): a part that keeps its service in kind.
package app.analytics;

public class ServiceComponent extends app.host.FragmentHost {
    public ServiceComponent(ServiceHolder service) {
        super(service);
    }
}
