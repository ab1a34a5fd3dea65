// Stand-in for a Firebase sessions dependency provider (Firebase is not served).
package binding;

public interface BoundSource {
    Object get();
}
