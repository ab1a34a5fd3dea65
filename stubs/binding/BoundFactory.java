// Stand-in for a Firebase sessions factory (Firebase is not served).
package binding;

public interface BoundFactory {
    Object get();
}
