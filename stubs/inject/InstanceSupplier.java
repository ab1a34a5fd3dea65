// Stand-in for Firebase's inject Provider (Firebase is not served).
package inject;

public interface InstanceSupplier {
    Object get();
}
