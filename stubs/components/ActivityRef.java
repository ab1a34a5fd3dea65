// Stand-in for a Firebase heartbeat internal that the app's copies in app.heartbeat use (Firebase is not served). (Firebase's lazy value holder).
package components;

public class ActivityRef {
    private final inject.InstanceSupplier factory;
    private Object value;

    public ActivityRef(inject.InstanceSupplier factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
