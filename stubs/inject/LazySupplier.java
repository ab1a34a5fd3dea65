// Stand-in for Firebase's Lazy provider (Firebase is not served): builds its value once.
package inject;

public class LazySupplier implements InstanceSupplier {
    private final InstanceSupplier factory;
    private Object value;

    public LazySupplier(InstanceSupplier factory) {
        this.factory = factory;
    }

    @Override
    public synchronized Object get() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
