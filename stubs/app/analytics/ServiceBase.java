// Stand-in for Firebase measurement's component base (Firebase is not served).
package app.analytics;

public abstract class ServiceBase {
    public final Object state;

    public ServiceBase(ServiceState state) {
        this.state = state;
    }
}
