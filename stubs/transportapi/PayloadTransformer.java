// Stand-in for a Firebase transport payload transformer (Firebase transport is not served).
package transportapi;

public interface PayloadTransformer {
    Object apply(Object payload);
}
